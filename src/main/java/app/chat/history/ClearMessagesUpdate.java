package app.chat.history;

import ag.Lambda;
import ag.Preconditions;
import mf.Unit;
import zf.Function1;

public final class ClearMessagesUpdate extends Lambda implements Function1 {
    public final HistoryRepository repository;

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkNotNullParameter((HistoryState) obj, "");
        repository.messagesCache.clear();
        return Unit.INSTANCE;
    }

    public ClearMessagesUpdate(HistoryRepository historyRepository) {
        super(1);
        this.repository = historyRepository;
    }
}
