/*
 * Update-builder callback that ScheduleRemovalAction queues after its delay; it only installs
 * PruneExpiredAction as the transform, so the age check runs inside the store's update rather than
 * when the timer is set.
 */
package app.typing;

import app.state.StateStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpireTypingAction extends Lambda implements Function1 {
    public final long agentId;
    public final TypingRepository store;

    @Override
    public Object invoke(Object p1) {
        StateStore.StateUpdateBuilder update = (StateStore.StateUpdateBuilder) p1;
        Intrinsics.checkNotNullParameter(update, "$this$updateStateInRepositoryThread");
        update.transform = new PruneExpiredAction(store, agentId);
        return Unit.INSTANCE;
    }

    public ExpireTypingAction(TypingRepository store, long agentId) {
        super(1);
        this.store = store;
        this.agentId = agentId;
    }
}
