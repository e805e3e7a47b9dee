/*
 * The onChanged step of an ending load: it only zeroes the owner's retryCount and, unlike
 * CancelPendingFn, leaves any pending loadRunnable on the handler.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResetRetryCountFn extends Lambda<Unit> implements Function1<PaginationState, Unit> {
    public final PaginationViewModel owner;

    public ResetRetryCountFn(PaginationViewModel paginationViewModel) {
        super(1);
        this.owner = paginationViewModel;
    }

    @Override
    public final Unit invoke(PaginationState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PaginationViewModel paginationViewModel = this.owner;
        // The state argument is checked for null but not otherwise used.
        paginationViewModel.retryCount = 0;
        return Unit.INSTANCE;
    }
}
