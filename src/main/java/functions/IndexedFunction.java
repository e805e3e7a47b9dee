package functions;

import items.TextMessage;
import kotlin.jvm.functions.Function1;

/**
 * Kind 15: the message row shows the message it was given.
 */
public final class IndexedFunction implements Function1<TextMessage, TextMessage> {

    /**
     * The kind is only stored; invoke gives back the same message.
     */
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public TextMessage invoke(TextMessage message) {
        return message;
    }
}
