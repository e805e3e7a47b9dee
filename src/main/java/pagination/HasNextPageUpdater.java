/*
 * Fills a state update for setHasNextPage: the guard compares the current hasNextPage with the
 * requested value, and the transform applies it through SetHasNextFn.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.state.StateStore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class HasNextPageUpdater extends Lambda<Unit> implements Function1<StateStore.StateUpdateBuilder<PaginationState>, Unit> {
    /**
     * Holds the requested hasNextPage value despite its name.
     */
    public final boolean loading;

    public HasNextPageUpdater(boolean loading) {
        super(1);
        this.loading = loading;
    }

    @Override
    public final Unit invoke(StateStore.StateUpdateBuilder<PaginationState> stateUpdateBuilder) {
        StateStore.StateUpdateBuilder<PaginationState> $this$updateStateInDispatchingThread = stateUpdateBuilder;
        boolean value;
        Intrinsics.checkNotNullParameter($this$updateStateInDispatchingThread, "$this$updateStateInDispatchingThread");
        // The guard returns true only when the stored flag differs; for example, stored true and
        // requested true gives false.
        $this$updateStateInDispatchingThread.guard = new HasPageChangedFn(value = this.loading);
        $this$updateStateInDispatchingThread.transform = new SetHasNextFn(value);
        return Unit.INSTANCE;
    }
}
