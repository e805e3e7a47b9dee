package app.chat.factory;

import app.chat.history.HistoryStore;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import kotlin.text.StringsKt;
import messages.MessageHandler;
import pagination.PaginationController;
import pagination.PaginationViewModel;
import transmitter.MessageTransmitter;

/**
 * "atom/me.history": the server has sent the client's history; data names the id of the oldest
 * message sent when there is older history, and is blank when there is none. The next load of the
 * pagination then asks the server, through the transmitter, for the messages before that one.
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
        // Null data and blank data both mean there is no older history.
        boolean more = data != null && !StringsKt.isBlank(data);
        // a guess: the SDK does not state the request for older history; taken to be this atom naming the oldest id
        ((PaginationViewModel) pagination).loadRunnable.request = more ? () -> transmitter.send(
                new SocketMessage("atom/me.history", data, null, null, null, null, null)) : null;
        // The request is in place before the page flag changes. With no more history, the request
        // is null.
        pagination.setHasNextPage(more);
    }
}
