package app.chat.factory;

import app.chat.history.HistoryStore;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import kotlin.text.StringsKt;
import messages.MessageHandler;
import pagination.PaginationController;
import transmitter.MessageTransmitter;

/**
 * "atom/me.history": the server has sent the client's history; data names the id of the oldest
 * message sent when there is older history, and is blank when there is none.
 */
public final class ChatHistoryController implements MessageHandler {
    public final HistoryStore historyStore;
    public final PaginationController pagination;
    public final MessageTransmitter transmitter;

    public ChatHistoryController(HistoryStore historyStore, PaginationController pagination,
            MessageTransmitter transmitter) {
        this.historyStore = historyStore;
        this.pagination = pagination;
        this.transmitter = transmitter;
    }

    @Override
    public void handle(SocketMessage message) {
        String data = message.getData();
        pagination.setLoading(data != null && !StringsKt.isBlank(data));
    }
}
