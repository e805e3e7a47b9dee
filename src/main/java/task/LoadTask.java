package task;

import pagination.PaginationViewModel;

/**
 * The page load that reset posts 500 ms later on the main thread: it sends the request for the
 * older history that the last "atom/me.history" named (none when there is no more), and ends the
 * load through refresh, so a later reset can start the next one.
 */
public final class LoadTask implements Runnable {
    public final int kind;
    public final PaginationViewModel owner;
    public volatile Runnable request;

    public LoadTask(int kind, PaginationViewModel owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Read once into a local, so a change on another thread cannot null it between the check
        // and the run.
        Runnable request = this.request;
        if (request != null) {
            request.run();
        }
        // Runs even without a request, so the load always ends and a later reset can start the
        // next one.
        owner.refresh();
    }
}
