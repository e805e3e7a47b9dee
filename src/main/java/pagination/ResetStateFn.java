/*
 * Shared transform for clear that ignores the current state and returns a new state with both
 * flags false.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ResetStateFn extends Lambda<PaginationState> implements Function1<PaginationState, PaginationState> {
    public static final ResetStateFn instance = new ResetStateFn();

    @Override
    public final PaginationState invoke(PaginationState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns a fresh object on each call; equals still matches the initial state.
        return new PaginationState(false, false);
    }

    public ResetStateFn() {
        super(1);
    }
}
