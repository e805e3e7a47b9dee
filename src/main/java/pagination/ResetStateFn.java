package pagination;

import runtime.LambdaBase;
import runtime.Preconditions;

import function.OneArgFunction;

public final class ResetStateFn extends LambdaBase implements OneArgFunction<PaginationState, PaginationState> {
    public static final ResetStateFn instance = new ResetStateFn();

    @Override
    public final PaginationState invoke(PaginationState it) {
        Preconditions.checkNotNullParameter(it, "it");
        // The input is ignored; this always returns the initial state, with loading false and
        // hasNextPage false.
        return new PaginationState(false, false);
    }

    public ResetStateFn() {
        super(1);
    }
}
