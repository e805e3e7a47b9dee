package transport;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

/**
 * Sends the client's socket messages.
 */
public interface Transmitter {
    /**
     * Returns false when the message was not sent.
     */
    boolean send(SocketMessage message);
}
