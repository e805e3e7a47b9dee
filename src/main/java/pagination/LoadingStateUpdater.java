package pagination;

import runtime.LambdaBase;
import runtime.Preconditions;

import app.state.StateStore;

import core.Unit;

import function.OneArgFunction;

public final class LoadingStateUpdater extends LambdaBase implements OneArgFunction<StateStore.StateUpdateBuilder<PaginationState, PaginationState>, Unit> {
    public final boolean loading;

    public LoadingStateUpdater(boolean loading) {
        super(1);
        this.loading = loading;
    }

    @Override
    public final Unit invoke(StateStore.StateUpdateBuilder<PaginationState, PaginationState> stateUpdateBuilder) {
        StateStore.StateUpdateBuilder<PaginationState, PaginationState> $this$updateStateInDispatchingThread = stateUpdateBuilder;
        boolean value;
        Preconditions.checkNotNullParameter($this$updateStateInDispatchingThread, "$this$updateStateInDispatchingThread");
        // The same value drives both the guard and the transform; for example, true passes only
        // while hasNextPage is false.
        $this$updateStateInDispatchingThread.guard = new HasPageChangedFn(value = this.loading);
        // true sets hasNextPage and keeps loading; false resets both flags.
        $this$updateStateInDispatchingThread.transform = new SetHasNextFn(value);
        return Unit.INSTANCE;
    }
}
