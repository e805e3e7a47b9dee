package app.chat.history;

import ag.Lambda;
import ag.Preconditions;
import zf.Function1;

public final class HasMessageCheck extends Lambda implements Function1 {
    public final HistoryRepository repository;
    public final long timestamp;

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkNotNullParameter((HistoryState) obj, "");
        return this.repository.messagesCache.get(Long.valueOf(this.timestamp)) != null;
    }

    public HasMessageCheck(long timestamp, HistoryRepository historyRepository) {
        super(1);
        this.repository = historyRepository;
        this.timestamp = timestamp;
    }
}
