package transmitter;

import com.fensanix.sdk.model.pojo.message.ClientMessage;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import kotlin.jvm.functions.Function1;
import tracking.Tracker;

/**
 * Sends the client's messages through the socket while one is bound to it; without one a message
 * is not sent and send returns false.
 */
public class MessageTransmitter implements transport.Transmitter {
    public volatile Function1<SocketMessage, Boolean> sender;

    public void bind(Function1<SocketMessage, Boolean> sender) {
        this.sender = sender;
    }

    public void unbind() {
        this.sender = null;
    }

    @Override
    public boolean send(SocketMessage message) {
        // Read once, so an unbind on another thread cannot null it between the check and the call.
        Function1<SocketMessage, Boolean> sender = this.sender;
        // A sender that returns false counts as not sent, the same as having no sender.
        if (sender == null || !sender.invoke(message)) {
            Tracker.warn("Message " + message.getType() + " not sent, no connection");
            return false;
        }
        return true;
    }

    /**
     * Sends a message the client wrote; the server names it by its context when it answers.
     */
    public boolean sendMessage(ClientMessage message) {
        // Only type, data and context are filled in; the other four fields go out null.
        return send(new SocketMessage(message.getType(), message.getData(), null, message.getContext(), null, null,
                null));
    }
}
