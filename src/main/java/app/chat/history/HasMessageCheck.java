/*
 * Guard used by SearchRangeUpdate. It returns true only when the repository's cache holds a
 * message at exactly the given timestamp, and it ignores the state passed in, so a timestamp off
 * by one yields false.
 */
package app.chat.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class HasMessageCheck extends Lambda implements Function1 {
    public final HistoryRepository repository;
    public final long timestamp;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((HistoryState) obj, "");
        return this.repository.messagesCache.get(Long.valueOf(this.timestamp)) != null;
    }

    public HasMessageCheck(long timestamp, HistoryRepository historyRepository) {
        super(1);
        this.repository = historyRepository;
        this.timestamp = timestamp;
    }
}
