/*
 * Transform for setHasNextPage that sets hasNextPage from the stored flag, held in the field named
 * loading, and returns a new state each time.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SetHasNextFn extends Lambda<PaginationState> implements Function1<PaginationState, PaginationState> {
    public final boolean loading;

    public SetHasNextFn(boolean hasNextPage) {
        super(1);
        this.loading = hasNextPage;
    }

    @Override
    public final PaginationState invoke(PaginationState state) {
        PaginationState paginationState;
        Intrinsics.checkNotNullParameter(
                state,
                "state"
        );
        // True keeps the current loading flag; false also clears loading, so (true,true) becomes
        // (false,false).
        if (this.loading) {
            paginationState = new PaginationState(state.loading, true);
        } else {
            paginationState = new PaginationState(false, false);
        }
        return paginationState;
    }
}
