package app.chat.history;

import ag.Lambda;
import ag.Preconditions;
import zf.Function1;

public final class ResetStateUpdate extends Lambda implements Function1 {
    public static final ResetStateUpdate INSTANCE = new ResetStateUpdate();

    public ResetStateUpdate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkNotNullParameter((HistoryState) obj, "");
        return new HistoryState(0L, 7);
    }
}
