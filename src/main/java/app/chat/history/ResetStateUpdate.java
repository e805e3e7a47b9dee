/*
 * Transform used by HistoryRepository.clear: it ignores the incoming state and returns a newly
 * built HistoryState. One shared INSTANCE serves every call, since it holds no fields.
 */
package app.chat.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResetStateUpdate extends Lambda implements Function1 {
    public static final ResetStateUpdate INSTANCE = new ResetStateUpdate();

    public ResetStateUpdate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((HistoryState) obj, "");
        return new HistoryState(0L, 7);
    }
}
