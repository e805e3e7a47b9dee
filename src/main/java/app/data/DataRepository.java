package app.data;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import db.Database;
import messages.MessageHandler;

/**
 * "atom/chat.rate": the server sets how the chat is rated.
 */
public final class DataRepository implements MessageHandler {
    public final Database database;

    public DataRepository(Database database) {
        this.database = database;
    }

    @Override
    public void handle(SocketMessage message) {
        database.setRateSettings(message.getData());
    }
}
