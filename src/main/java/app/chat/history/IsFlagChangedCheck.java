package app.chat.history;

import ag.Lambda;
import ag.Preconditions;
import zf.Function1;

public final class IsFlagChangedCheck extends Lambda implements Function1 {
    public final boolean flag;

    @Override
    public final Object invoke(Object obj) {
        HistoryState historyState = (HistoryState) obj;
        Preconditions.checkNotNullParameter(historyState, "state");
        return historyState.savingEnabled != flag;
    }

    public IsFlagChangedCheck(boolean flag) {
        super(1);
        this.flag = flag;
    }
}
