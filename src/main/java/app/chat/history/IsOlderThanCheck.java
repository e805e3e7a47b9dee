package app.chat.history;

import ag.Lambda;
import ag.Preconditions;
import zf.Function1;

public final class IsOlderThanCheck extends Lambda implements Function1 {
    public final long timestamp;

    @Override
    public final Object invoke(Object obj) {
        HistoryState historyState = (HistoryState) obj;
        Preconditions.checkNotNullParameter(historyState, "state");
        return historyState.lastHistoryTrimTimestamp < timestamp;
    }

    public IsOlderThanCheck(long timestamp) {
        super(1);
        this.timestamp = timestamp;
    }
}
