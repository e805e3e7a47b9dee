/*
 * Fills a state update builder with a guard and a transform that share one flag:
 * IsFlagChangedCheck tests whether the state's flag differs from it, and SetCachingUpdate sets it.
 * HistoryRepository.enableSaving queues it.
 */
package app.chat.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.state.StateStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnableCachingUpdate extends Lambda implements Function1 {
    public final boolean flag;

    @Override
    public final Object invoke(Object obj) {
        StateStore.StateUpdateBuilder updateStateInRepositoryThread = (StateStore.StateUpdateBuilder) obj;
        Intrinsics.checkNotNullParameter(updateStateInRepositoryThread, "$this$updateStateInRepositoryThread");
        boolean flag = this.flag;
        updateStateInRepositoryThread.guard = new IsFlagChangedCheck(flag);
        updateStateInRepositoryThread.transform = new SetCachingUpdate(flag);
        return Unit.INSTANCE;
    }

    public EnableCachingUpdate() {
        super(1);
        // The only constructor fixes the flag to true.
        this.flag = true;
    }
}
