package pagination;

import runtime.LambdaBase;
import runtime.Preconditions;

import function.OneArgFunction;

public final class SetHasNextFn extends LambdaBase implements OneArgFunction<PaginationState, PaginationState> {
    public final boolean loading;

    public SetHasNextFn(boolean hasNextPage) {
        super(1);
        this.loading = hasNextPage;
    }

    @Override
    public final PaginationState invoke(PaginationState state) {
        PaginationState paginationState;
        Preconditions.checkNotNullParameter(
                state,
                "state"
        );
        // true sets hasNextPage and keeps loading; false resets both flags, which also ends any
        // load in progress.
        if (this.loading) {
            paginationState = new PaginationState(state.loading, true);
        } else {
            paginationState = new PaginationState(false, false);
        }
        return paginationState;
    }
}
