package app.data;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import db.Database;
import messages.MessageHandler;

/**
 * "atom/chat.rate": the server sets how the chat is rated.
 */
public final class ChatRateHandler implements MessageHandler {
    public final Database database;

    public ChatRateHandler(Database database) {
        this.database = database;
    }

    @Override
    public void handle(SocketMessage message) {
        // The data is handed on as it is, null included. Nothing is parsed here.
        database.setRateSettings(message.getData());
    }
}
