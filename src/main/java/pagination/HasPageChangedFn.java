package pagination;

import runtime.LambdaBase;
import runtime.Preconditions;

import function.OneArgFunction;

public final class HasPageChangedFn extends LambdaBase implements OneArgFunction<PaginationState, Boolean> {
    public final boolean loading;

    public HasPageChangedFn(boolean hasNextPage) {
        super(1);
        this.loading = hasNextPage;
    }

    @Override
    public final Boolean invoke(PaginationState state) {
        Preconditions.checkNotNullParameter(
                state,
                "state"
        );
        // True only when hasNextPage differs from the stored value; for example, stored true with
        // hasNextPage false passes.
        return state.hasNextPage != loading;
    }
}
