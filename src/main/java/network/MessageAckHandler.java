package network;

import app.chat.history.HistoryStore;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import messages.MessageHandler;

/**
 * "atom/message.ack": the server has delivered the client's messages up to the id it names.
 */
public final class MessageAckHandler implements MessageHandler {
    public final HistoryStore history;

    public MessageAckHandler(HistoryStore history) {
        this.history = history;
    }

    @Override
    public void handle(SocketMessage message) {
        // The data is passed on as it stands; this handler does no parsing of its own.
        history.applyRange(message.getData());
    }
}
