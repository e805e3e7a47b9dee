package app.chat.history;

import ag.Lambda;
import ag.Preconditions;
import mf.Unit;
import messages.HistoryMessage;
import zf.Function1;

public final class MarkReadUpdate extends Lambda implements Function1 {
    public final HistoryRepository history;
    public final HistoryMessage message;

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkNotNullParameter((HistoryState) obj, "");
        if (this.history.profileRepository.isCurrentUser(this.message.from)) {
            this.history.trimBefore(this.message.timestamp);
        }
        return Unit.INSTANCE;
    }

    public MarkReadUpdate(HistoryRepository historyRepository, HistoryMessage historyMessage) {
        super(1);
        this.history = historyRepository;
        this.message = historyMessage;
    }
}
