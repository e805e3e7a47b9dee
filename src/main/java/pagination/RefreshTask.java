package pagination;

/**
 * Kind 10, queued by PaginationViewModel.refresh on the store's thread: ends loading, keeps
 * hasNextPage and zeroes retryCount.
 */
public final class RefreshTask implements Runnable {
    public final int kind;
    public final Object argument;

    public RefreshTask(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        // argument must be a PaginationViewModel. Its hasNextPage is read when the task runs, not
        // when it is queued.
        PaginationViewModel owner = (PaginationViewModel) argument;
        owner.update(new EndLoadFn(owner.state.hasNextPage, owner));
    }
}
