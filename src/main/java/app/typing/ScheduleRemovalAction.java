/*
 * onChanged hook set by ReportTypingAction that queues ExpireTypingAction on the store 5000 ms
 * later; it ignores the state it gets and uses the agent and repository it was built with.
 */
package app.typing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleRemovalAction extends Lambda implements Function1 {
    public final long agentId;
    public final TypingRepository store;

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((TypingState) p1, "it");
        TypingRepository store = this.store;
        // re-check the entry after 5 s so a stale typing indicator goes away
        store.updateDelayed(5000L, (Function1)(new ExpireTypingAction(store, agentId)));
        return Unit.INSTANCE;
    }

    public ScheduleRemovalAction(TypingRepository store, long agentId) {
        super(1);
        this.store = store;
        this.agentId = agentId;
    }
}
