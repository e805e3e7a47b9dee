/*
 * Transform set by SearchRangeUpdate. It walks the state's message list in order and returns a new
 * list. The message at exactly the range timestamp gets a copy holding the range text and
 * Delivered status, and any earlier Sent message gets a Delivered copy. Each changed copy is also
 * put back into the repository cache, so later rebuilds from the cache keep it.
 */
package app.chat.history;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import messages.HistoryMessage;
import messages.MessageStatus;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class UpdateMessageStatus extends Lambda implements Function1 {
    public final long timestamp;
    public final String text;
    public final HistoryRepository repository;

    @Override
    public final Object invoke(Object obj) {
        HistoryState historyState = (HistoryState) obj;
        Intrinsics.checkNotNullParameter(historyState, "state");
        Iterable messages = historyState.messages;
        long timestamp = this.timestamp;
        String text = this.text;
        HistoryRepository repository = this.repository;
        ArrayList<HistoryMessage> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (HistoryMessage message : (Iterable<HistoryMessage>) messages) {
            if (message.timestamp == timestamp) {
                message = HistoryMessage.copy$default(message, text, null, null, MessageStatus.Delivered.instance, 14);
                repository.messagesCache.put(message.timestamp, message);
            } else if (Intrinsics.areEqual(message.status, MessageStatus.Sent.instance) && message.timestamp <= timestamp) {
                message = HistoryMessage.copy$default(message, null, null, null, MessageStatus.Delivered.instance, 15);
                repository.messagesCache.put(message.timestamp, message);
            }
            list.add(message);
        }
        // Mask 6 means only the list changes.
        return HistoryState.copy$default(historyState, list, false, 0L, 6);
    }

    public UpdateMessageStatus(long timestamp, String str, HistoryRepository historyRepository) {
        super(1);
        this.timestamp = timestamp;
        this.text = str;
        this.repository = historyRepository;
    }
}
