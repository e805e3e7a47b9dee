/*
 * Adapter entry that wraps a message under view type 8 and rejects a null message.
 */
package app.chat.ui;

import items.Message;
import adapter.ItemEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ChatErrorItem extends ItemEntry<Message> {
    public ChatErrorItem(Message message) {
        super(8, message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
