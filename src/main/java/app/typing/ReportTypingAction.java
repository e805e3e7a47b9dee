/*
 * Update-builder callback behind reportTyping: it pairs AddTypingInfoAction as the transform with
 * ScheduleRemovalAction as the onChanged hook, so each report both stores the entry and arms its
 * own expiry check.
 */
package app.typing;

import app.state.StateStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportTypingAction extends Lambda implements Function1 {
    public final long agentId;
    public final String insight;
    public final TypingRepository store;

    @Override
    public Object invoke(Object p1) {
        StateStore.StateUpdateBuilder update = (StateStore.StateUpdateBuilder) p1;
        Intrinsics.checkNotNullParameter(update, "$this$updateStateInRepositoryThread");
        update.transform = new AddTypingInfoAction(store, agentId, insight);
        TypingRepository repository = store;
        // The hook receives a TypingState; each report arms a separate timer, so overlapping
        // reports leave several pending checks.
        update.onChanged = new ScheduleRemovalAction(repository, agentId);
        return Unit.INSTANCE;
    }

    public ReportTypingAction(TypingRepository store, long agentId, String insight) {
        super(1);
        this.store = store;
        this.agentId = agentId;
        this.insight = insight;
    }
}
