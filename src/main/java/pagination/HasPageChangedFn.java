/*
 * Guard predicate for setHasNextPage: it compares the state's hasNextPage with the stored value,
 * which the field named loading actually holds.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class HasPageChangedFn extends Lambda<Boolean> implements Function1<PaginationState, Boolean> {
    public final boolean loading;

    public HasPageChangedFn(boolean hasNextPage) {
        super(1);
        this.loading = hasNextPage;
    }

    @Override
    public final Boolean invoke(PaginationState state) {
        Intrinsics.checkNotNullParameter(
                state,
                "state"
        );
        // Equal values give false, for example when both are false.
        return state.hasNextPage != loading;
    }
}
