/*
 * Applies a delivery range string. UrlParser.parseRange splits the string into a pair, and the
 * first value is the timestamp that gets used and persisted as the last-delivered mark. The
 * builder then gets HasMessageCheck as guard and UpdateMessageStatus, which holds the full range
 * string, as transform.
 */
package app.chat.history;

import app.config.UrlParser;
import app.state.StateStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import storage.AppStorage;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchRangeUpdate extends Lambda implements Function1 {
    public final String range;
    public final HistoryRepository repository;

    @Override
    public final Object invoke(Object obj) {
        StateStore.StateUpdateBuilder updateStateInRepositoryThread = (StateStore.StateUpdateBuilder) obj;
        Intrinsics.checkNotNullParameter(updateStateInRepositoryThread, "$this$updateStateInRepositoryThread");
        Pair pair = UrlParser.parseRange(this.range);
        long timestamp = ((Number) pair.getFirst()).longValue();
        long read = ((Number) pair.getSecond()).longValue();
        // This is written while the update is being set up, whatever the guard later returns, so
        // AddMessageUpdate's next rebuild compares against it.
        this.repository.storage.lastDelivered.setValue(timestamp, AppStorage.delegatedProperties[16]);
        updateStateInRepositoryThread.guard = new HasMessageCheck(timestamp, this.repository);
        updateStateInRepositoryThread.transform = new UpdateMessageStatus(timestamp, this.range, this.repository);
        return Unit.INSTANCE;
    }

    public SearchRangeUpdate(String str, HistoryRepository historyRepository) {
        super(1);
        this.range = str;
        this.repository = historyRepository;
    }
}
