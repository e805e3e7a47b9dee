package app.chat.history;

import ag.Lambda;
import ag.Preconditions;
import ca.Tracker;
import zf.Function1;

public final class SetCachingUpdate extends Lambda implements Function1 {
    public final boolean flag;

    public SetCachingUpdate(boolean flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryState historyState = (HistoryState) obj;
        Preconditions.checkNotNullParameter(historyState, "state");
        Tracker.setEnabled(this.flag);
        return HistoryState.copy$default(historyState, null, this.flag, 0L, 5);
    }
}
