/*
 * Empties the repository's message cache and ignores the history state it receives;
 * HistoryRepository.clear sets it as the onChanged step after ResetStateUpdate's transform.
 */
package app.chat.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearMessagesUpdate extends Lambda implements Function1 {
    public final HistoryRepository repository;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((HistoryState) obj, "");
        repository.messagesCache.clear();
        return Unit.INSTANCE;
    }

    public ClearMessagesUpdate(HistoryRepository historyRepository) {
        super(1);
        this.repository = historyRepository;
    }
}
