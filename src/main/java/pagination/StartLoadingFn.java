package pagination;

import runtime.LambdaBase;
import runtime.Preconditions;

import function.OneArgFunction;

public final class StartLoadingFn extends LambdaBase implements OneArgFunction<PaginationState, PaginationState> {
    public static final StartLoadingFn instance = new StartLoadingFn();

    @Override
    public final PaginationState invoke(PaginationState state) {
        Preconditions.checkNotNullParameter(state, "state");
        // Sets loading to true and keeps hasNextPage; for example, (false, true) becomes (true,
        // true).
        return new PaginationState(true, state.hasNextPage);
    }

    public StartLoadingFn() {
        super(1);
    }
}
