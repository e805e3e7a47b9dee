package androidx.appcompat.widget;

import pagination.BeginLoadFn;
import pagination.PaginationViewModel;

/**
 * Kind 10, queued by PaginationViewModel.refresh on the store's thread: ends loading, keeps
 * hasNextPage and zeroes retryCount.
 */
public final class a2_2 implements Runnable {
    public final int kind;
    public final Object argument;

    public a2_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        PaginationViewModel owner = (PaginationViewModel) argument;
        owner.update(new BeginLoadFn(owner.state.hasNextPage, owner));
    }
}
