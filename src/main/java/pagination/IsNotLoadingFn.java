package pagination;

import runtime.LambdaBase;
import runtime.Preconditions;

import function.OneArgFunction;

public final class IsNotLoadingFn extends LambdaBase implements OneArgFunction<PaginationState, Boolean> {
    public static final IsNotLoadingFn instance = new IsNotLoadingFn();

    @Override
    public final Boolean invoke(PaginationState state) {
        Preconditions.checkNotNullParameter(
                state,
                "state"
        );
        // True only when not loading; it holds no state, so the single shared instance serves
        // every call.
        return !state.loading;
    }

    public IsNotLoadingFn() {
        super(1);
    }
}
