package app.chat.history;

import ag.Lambda;
import ag.Preconditions;
import app.state.StateStore;
import mf.Unit;
import zf.Function1;

public final class EnableCachingUpdate extends Lambda implements Function1 {
    public final boolean flag;

    @Override
    public final Object invoke(Object obj) {
        StateStore.StateUpdateBuilder updateStateInRepositoryThread = (StateStore.StateUpdateBuilder) obj;
        Preconditions.checkNotNullParameter(updateStateInRepositoryThread, "$this$updateStateInRepositoryThread");
        boolean flag = this.flag;
        updateStateInRepositoryThread.guard = new IsFlagChangedCheck(flag);
        updateStateInRepositoryThread.transform = new SetCachingUpdate(flag);
        return Unit.INSTANCE;
    }

    public EnableCachingUpdate() {
        super(1);
        this.flag = true;
    }
}
