/*
 * Guard that returns true when the state's unread flag differs from the held flag. With the true
 * flag set by EnableCachingUpdate, it passes only while the state's flag is false.
 */
package app.chat.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class IsFlagChangedCheck extends Lambda implements Function1 {
    public final boolean flag;

    @Override
    public final Object invoke(Object obj) {
        HistoryState historyState = (HistoryState) obj;
        Intrinsics.checkNotNullParameter(historyState, "state");
        return historyState.unread != flag;
    }

    public IsFlagChangedCheck(boolean flag) {
        super(1);
        this.flag = flag;
    }
}
