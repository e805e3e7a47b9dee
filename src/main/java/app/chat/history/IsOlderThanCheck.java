/*
 * Guard for TrimBeforeUpdate that returns true only when the state's trim mark is strictly earlier
 * than the timestamp. A mark of 100 passes for 101 but not for 100.
 */
package app.chat.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class IsOlderThanCheck extends Lambda implements Function1 {
    public final long timestamp;

    @Override
    public final Object invoke(Object obj) {
        HistoryState historyState = (HistoryState) obj;
        Intrinsics.checkNotNullParameter(historyState, "state");
        return historyState.read < timestamp;
    }

    public IsOlderThanCheck(long timestamp) {
        super(1);
        this.timestamp = timestamp;
    }
}
