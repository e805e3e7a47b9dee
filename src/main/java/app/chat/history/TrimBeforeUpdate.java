/*
 * Queued by HistoryRepository.trimBefore, which MarkReadUpdate calls for the current user's own
 * messages. It sets IsOlderThanCheck as guard and SetLastTrimUpdate as transform, both with the
 * same timestamp. The guard returns true only for a timestamp later than the current trim mark, so
 * with a mark of 100, trimBefore(90) fails the guard.
 */
package app.chat.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.state.StateStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrimBeforeUpdate extends Lambda implements Function1 {
    public final long timestamp;
    public final HistoryRepository repository;

    @Override
    public final Object invoke(Object obj) {
        StateStore.StateUpdateBuilder updateStateInRepositoryThread = (StateStore.StateUpdateBuilder) obj;
        Intrinsics.checkNotNullParameter(updateStateInRepositoryThread, "$this$updateStateInRepositoryThread");
        updateStateInRepositoryThread.guard = new IsOlderThanCheck(this.timestamp);
        updateStateInRepositoryThread.transform = new SetLastTrimUpdate(this.timestamp, this.repository);
        return Unit.INSTANCE;
    }

    public TrimBeforeUpdate(long timestamp, HistoryRepository historyRepository) {
        super(1);
        this.timestamp = timestamp;
        this.repository = historyRepository;
    }
}
