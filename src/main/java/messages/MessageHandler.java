package messages;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

/**
 * Handles one kind of socket atom.
 */
public interface MessageHandler {
    /**
     * Called with one parsed socket message of the kind this handler serves.
     */
    void handle(SocketMessage message);
}
