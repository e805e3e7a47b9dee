/*
 * Shared transform for reset that sets loading to true and leaves hasNextPage unchanged.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class StartLoadingFn extends Lambda<PaginationState> implements Function1<PaginationState, PaginationState> {
    public static final StartLoadingFn instance = new StartLoadingFn();

    @Override
    public final PaginationState invoke(PaginationState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // For example, (false,true) becomes (true,true); the input object is not modified.
        return new PaginationState(true, state.hasNextPage);
    }

    public StartLoadingFn() {
        super(1);
    }
}
