package pagination;

import runtime.LambdaBase;
import runtime.Preconditions;

import function.OneArgFunction;

public final class SetLoadedFn extends LambdaBase implements OneArgFunction<PaginationState, PaginationState> {
    public final boolean loading;

    public SetLoadedFn(boolean hasNextPage) {
        super(1);
        this.loading = hasNextPage;
    }

    @Override
    public final PaginationState invoke(PaginationState state) {
        Preconditions.checkNotNullParameter(
                state,
                "state"
        );
        // Always clears loading; hasNextPage takes the stored value, whatever the input state
        // held.
        return new PaginationState(
                false,
                loading);
    }
}
