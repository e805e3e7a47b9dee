/*
 * Set as the onChanged step of clear: it zeroes the owner's retry count and removes any
 * loadRunnable still waiting on the main-thread handler, so a load scheduled earlier does not run
 * after the clear.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CancelPendingFn extends Lambda<Unit> implements Function1<PaginationState, Unit> {
    public final PaginationViewModel owner;

    public CancelPendingFn(PaginationViewModel paginationViewModel) {
        super(1);
        this.owner = paginationViewModel;
    }

    @Override
    public final Unit invoke(PaginationState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PaginationViewModel paginationViewModel = this.owner;

        paginationViewModel.retryCount = 0;
        paginationViewModel.handler.removeCallbacks(owner.loadRunnable);
        return Unit.INSTANCE;
    }
}
