/*
 * Transform paired with IsFlagChangedCheck: it passes its flag to UnreadFlag.setEnabled and
 * returns the state with that flag. Mask 5 keeps the message list and the trim mark.
 */
package app.chat.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import ca.UnreadFlag;
import kotlin.jvm.functions.Function1;

public final class SetCachingUpdate extends Lambda implements Function1 {
    public final boolean flag;

    public SetCachingUpdate(boolean flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryState historyState = (HistoryState) obj;
        Intrinsics.checkNotNullParameter(historyState, "state");
        UnreadFlag.setEnabled(this.flag);
        return HistoryState.copy$default(historyState, null, this.flag, 0L, 5);
    }
}
