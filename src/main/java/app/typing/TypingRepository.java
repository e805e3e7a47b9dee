/*
 * State store named Typing that tracks which agents are typing. A mutable map from agent id to
 * TypingInfo is the working copy; each public call goes through updateDelayed with a builder
 * callback that sets the reducer, and every reducer mutates the map and then snapshots its values
 * into a new TypingState. Reports also chain a 5000 ms expiry check through ScheduleRemovalAction,
 * ExpireTypingAction and PruneExpiredAction.
 */
package app.typing;

import java.util.HashMap;

import scheduling.Schedulers;
import app.state.StateStore;
import flow.StateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypingRepository extends StateStore<TypingState> implements TypingApi {
    /**
     * Keyed by autoboxed Long agent id; every write to it in these classes happens inside a
     * callback given to updateDelayed.
     */
    public final HashMap typingInfos = new HashMap();

    public TypingRepository(Schedulers schedulers) {
        super(schedulers, "Typing", new TypingState(0));
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
    }

    @Override
    public void clear() {
        Function1 action = ClearAction.INSTANCE;
        // the map is emptied in the same update as the clearing reducer, on the store's thread
        updateDelayed(0L, update -> {
            typingInfos.clear();
            return (Unit) action.invoke(update);
        });
    }

    @Override
    public StateFlow<TypingState> getState() {
        return stateFlow;
    }

    @Override
    public void reportTyping(String insight, long agentId) {
        Function1 action = new ReportTypingAction(this, agentId, insight);
        updateDelayed(0L, (Function1)action);
    }

    @Override
    public void removeTyping(long agentId) {

        // Local class capturing agentId and the enclosing repository; it sets RemoveEntryAction as
        // the transform.
        final class RemoveTypingAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                StateStore.StateUpdateBuilder update = (StateStore.StateUpdateBuilder)p1;
                Intrinsics.checkNotNullParameter(update, "$this$updateStateInRepositoryThread");
                update.transform = new RemoveEntryAction(TypingRepository.this, agentId);
                return Unit.INSTANCE;
            }

            RemoveTypingAction() {
                super(1);
            }
        }

        Function1 action = new RemoveTypingAction();
        updateDelayed(0L, (Function1)action);
    }


    /**
     * Stateless, so one shared INSTANCE serves every clear call.
     */
    public static final class ClearAction extends Lambda implements Function1 {
        public static final ClearAction INSTANCE = new ClearAction();

        @Override
        public Object invoke(Object p1) {
            StateStore.StateUpdateBuilder update = (StateStore.StateUpdateBuilder)p1;
            Intrinsics.checkNotNullParameter(update, "$this$updateStateInRepositoryThread");
            update.transform = ClearStateAction.INSTANCE;
            return Unit.INSTANCE;
        }

        public ClearAction() {
            super(1);
        }
    }
}
