/*
 * Holds the chat history as a StateStore of HistoryState, plus a timestamp-keyed TreeMap cache of
 * messages that the update lambdas in this package read and write. Each write operation builds a
 * lambda that fills a state update builder with a guard, a transform or an onChanged step. Most
 * queue it with updateDelayed at zero delay; clear goes through updateAsync instead. Adding a
 * message rebuilds the state list from the cache, and a message from the current user leads on to
 * trimBefore, which moves the stored trim mark.
 */
package app.chat.history;

import java.util.TreeMap;

import scheduling.Schedulers;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.state.StateStore;
import profile.ProfileRepository;
import storage.AppStorage;
import flow.StateFlow;
import messages.HistoryMessage;
import kotlin.Unit;
import q4.KeyComparator;
import kotlin.jvm.functions.Function1;

public final class HistoryRepository extends StateStore<HistoryState> implements HistoryStore {
    public final AppStorage storage;
    public final ProfileRepository profileRepository;
    /**
     * Shared with AddMessageUpdate, UpdateMessageStatus, HasMessageCheck and ClearMessagesUpdate;
     * its ordering comes from KeyComparator(1).
     */
    public final TreeMap<Long, HistoryMessage> messagesCache;

    @Override
    public final HistoryState getState() {
        return state;
    }

    @Override
    public final void trimBefore(long timestamp) {
        updateDelayed(0L, new TrimBeforeUpdate(timestamp, this));
    }

    @Override
    public final boolean isOldestNewerThan(long timestamp) {
        if (!messagesCache.isEmpty()) {
            Long firstKey = messagesCache.firstKey();
            Intrinsics.checkNotNullExpressionValue(firstKey, "messagesCache.firstKey()");
            if (firstKey.longValue() >= timestamp) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void addMessage(HistoryMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        final class AddMessageAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                StateStore.StateUpdateBuilder stateUpdate = (StateStore.StateUpdateBuilder) obj;
                Intrinsics.checkNotNullParameter(stateUpdate, "$this$updateStateInRepositoryThread");
                // The transform stores the message and relists the cache; onChanged then checks
                // who sent it.
                stateUpdate.transform = new AddMessageUpdate(HistoryRepository.this, message);
                stateUpdate.onChanged = new MarkReadUpdate(HistoryRepository.this, message);
                return Unit.INSTANCE;
            }

            public AddMessageAction() {
                super(1);
            }
        }
        updateDelayed(0L, new AddMessageAction());
    }

    @Override
    public final void applyRange(String range) {
        updateDelayed(0L, new SearchRangeUpdate(range, this));
    }

    @Override
    public final StateFlow<HistoryState> getStateFlow() {
        return stateFlow;
    }

    @Override
    public final void clear() {
        final class ClearAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                StateStore.StateUpdateBuilder update = (StateStore.StateUpdateBuilder) obj;
                Intrinsics.checkNotNullParameter(update, "$this$updateStateInDispatchingThread");
                // The transform resets the state and onChanged empties the cache, so both the
                // state list and the cache are cleared.
                update.transform = ResetStateUpdate.INSTANCE;
                update.onChanged = new ClearMessagesUpdate(HistoryRepository.this);
                return Unit.INSTANCE;
            }

            public ClearAction() {
                super(1);
            }
        }
        updateAsync(new ClearAction());
    }

    @Override
    public final void enableSaving() {
        updateDelayed(0L, new EnableCachingUpdate());
    }

    public HistoryRepository(Schedulers schedulers, AppStorage appStorage, ProfileRepository profileRepository) {
        // The initial state takes the trim mark persisted by SetLastTrimUpdate.
        super(schedulers, "History", new HistoryState(((Number) appStorage.lastTrim.getValue(AppStorage.delegatedProperties[14])).longValue(), 3));
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(appStorage, "storage");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.storage = appStorage;
        this.profileRepository = profileRepository;
        this.messagesCache = new TreeMap<>(new KeyComparator(1));
    }
}
