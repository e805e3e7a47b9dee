/*
 * Transform for TrimBeforeUpdate: it disables UnreadFlag, persists the timestamp as the last trim,
 * and returns the state with the flag false and the trim mark set to that timestamp. Mask 1 keeps
 * the message list. The persisted value seeds the initial state the next time HistoryRepository is
 * constructed.
 */
package app.chat.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import ca.UnreadFlag;
import storage.AppStorage;
import kotlin.jvm.functions.Function1;

public final class SetLastTrimUpdate extends Lambda implements Function1 {
    public final HistoryRepository repository;
    public final long timestamp;

    @Override
    public final Object invoke(Object obj) {
        HistoryState historyState = (HistoryState) obj;
        Intrinsics.checkNotNullParameter(historyState, "state");
        UnreadFlag.setEnabled(false);
        AppStorage appStorage = this.repository.storage;
        long j = timestamp;
        appStorage.lastTrim.setValue(j, AppStorage.delegatedProperties[14]);
        return HistoryState.copy$default(historyState, null, false, this.timestamp, 1);
    }

    public SetLastTrimUpdate(long timestamp, HistoryRepository historyRepository) {
        super(1);
        this.repository = historyRepository;
        this.timestamp = timestamp;
    }
}
