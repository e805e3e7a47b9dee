package pagination;

import runtime.LambdaBase;
import runtime.Preconditions;

import core.Unit;

import function.OneArgFunction;

public final class ResetDelayFn extends LambdaBase implements OneArgFunction<PaginationState, Unit> {
    public final PaginationViewModel owner;

    public ResetDelayFn(PaginationViewModel paginationViewModel) {
        super(1);
        this.owner = paginationViewModel;
    }

    @Override
    public final Unit invoke(PaginationState it) {
        Preconditions.checkNotNullParameter(it, "it");
        PaginationViewModel paginationViewModel = this.owner;
        // Only zeroes retryCount; unlike CancelPendingFn, it leaves a queued loadRunnable in
        // place.
        paginationViewModel.retryCount = 0;
        return Unit.INSTANCE;
    }
}
