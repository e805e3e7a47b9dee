package app.chat.ui;

import items.Message;
import items.MessageItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChatErrorItem extends MessageItem {
    public ChatErrorItem(Message message) {
        // Message is null-checked only after super has received it.
        super(8, message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
