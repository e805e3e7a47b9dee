/*
 * The onChanged step of reset: it zeroes the retry count and schedules loadRunnable on the owner's
 * handler after 500 ms.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ScheduleLoadFn extends Lambda<Unit> implements Function1<PaginationState, Unit> {
    public final PaginationViewModel owner;

    public ScheduleLoadFn(PaginationViewModel paginationViewModel) {
        super(1);
        this.owner = paginationViewModel;
    }

    @Override
    public final Unit invoke(PaginationState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PaginationViewModel paginationViewModel = this.owner;

        paginationViewModel.retryCount = 0;
        // Removing first keeps at most one post pending: calls at 0 and 300 ms give a single run
        // near 800 ms.
        paginationViewModel.handler.removeCallbacks(owner.loadRunnable);
        paginationViewModel.handler.postDelayed(owner.loadRunnable, 500);

        return Unit.INSTANCE;
    }
}
