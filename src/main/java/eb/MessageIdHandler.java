package eb;

import app.chat.history.HistoryStore;
import com.fensanix.sdk.model.pojo.message.ClientMessage;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import messages.HistoryMessage;
import messages.MessageHandler;
import messages.MessageStatus;
import tracking.Tracker;

/**
 * "atom/message.id": the server names a message the client sent (by its context) with its id; the
 * message enters the history as sent.
 */
public final class MessageIdHandler implements MessageHandler {
    public final HistoryStore history;
    public final NotificationStore outbox;

    public MessageIdHandler(HistoryStore history, NotificationStore outbox) {
        this.history = history;
        this.outbox = outbox;
    }

    @Override
    public void handle(SocketMessage message) {
        // take removes the message from the outbox, so a second id for the same context finds
        // nothing and only warns.
        ClientMessage sent = message.getContext() == null ? null : outbox.take(message.getContext());
        // When data is missing, the taken message is already out of the outbox and is not added to
        // the history.
        if (sent == null || message.getData() == null) {
            Tracker.warn("There is message \"atom/message.id\" for no message sent");
            return;
        }
        // The server's data becomes the message id. Type and text come from the sent message, and
        // the sender is the outbox's profile.
        history.addMessage(new HistoryMessage(message.getData(), sent.getType(), outbox.profile.getId(),
                sent.getData(), MessageStatus.Sent.instance));
    }
}
