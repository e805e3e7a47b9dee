package network;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import core.AppContext;
import messages.MessageHandler;

/**
 * "atom/user.name": the name of the agent the message is from.
 */
public final class UserNameHandler implements MessageHandler {
    public final AppContext agents;

    public UserNameHandler(AppContext agents) {
        this.agents = agents;
    }

    @Override
    public void handle(SocketMessage message) {
        // The sender id picks the agent. Only the name slot carries data; title and photo are
        // passed as null.
        agents.update(message.getFrom(), message.getData(), null, null);
    }
}
