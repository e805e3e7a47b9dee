/*
 * Fills a state update that ends a load: its transform sets loading to false and hasNextPage to
 * the stored flag, and its onChanged step zeroes the owner's retry count.
 */
package pagination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.state.StateStore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EndLoadFn extends Lambda<Unit> implements Function1<StateStore.StateUpdateBuilder<PaginationState>, Unit> {
    /**
     * Despite its name, this holds the hasNextPage value given to the constructor.
     */
    public final boolean loading;
    public final PaginationViewModel owner;
    public EndLoadFn(boolean hasNextPage, PaginationViewModel paginationViewModel) {
        super(1);
        this.loading = hasNextPage;
        this.owner = paginationViewModel;
    }

    @Override
    public final Unit invoke(StateStore.StateUpdateBuilder<PaginationState> stateUpdateBuilder) {
        StateStore.StateUpdateBuilder<PaginationState> $this$updateStateInDispatchingThread = stateUpdateBuilder;
        Intrinsics.checkNotNullParameter(
                $this$updateStateInDispatchingThread,
                "$this$updateStateInDispatchingThread"
        );
        $this$updateStateInDispatchingThread.transform = new SetLoadedFn(loading);
        // A new ResetRetryCountFn is built for each update, bound to the same owner.
        $this$updateStateInDispatchingThread.onChanged = new ResetRetryCountFn(owner);
        return Unit.INSTANCE;
    }
}
