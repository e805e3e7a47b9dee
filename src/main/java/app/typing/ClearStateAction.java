package app.typing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer that replaces the state with an empty list.
 */
public final class ClearStateAction extends Lambda implements Function1 {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((TypingState) p1, "it");
        // TypingRepository.clear empties the typingInfos map in the same update, just before.
        return new TypingState(0);
    }

    public ClearStateAction() {
        super(1);
    }
}
