package pagination;

import runtime.LambdaBase;
import runtime.Preconditions;

import core.Unit;

import function.OneArgFunction;

public final class CancelPendingFn extends LambdaBase implements OneArgFunction<PaginationState, Unit> {
    public final PaginationViewModel owner;

    public CancelPendingFn(PaginationViewModel paginationViewModel) {
        super(1);
        this.owner = paginationViewModel;
    }

    @Override
    public final Unit invoke(PaginationState it) {
        Preconditions.checkNotNullParameter(it, "it");
        PaginationViewModel paginationViewModel = this.owner;

        // Zeroes retryCount and drops any queued loadRunnable, so no delayed load fires after
        // clear.
        paginationViewModel.retryCount = 0;
        // Removes only posts of this exact runnable instance.
        paginationViewModel.handler.removeCallbacks(owner.loadRunnable);
        return Unit.INSTANCE;
    }
}
