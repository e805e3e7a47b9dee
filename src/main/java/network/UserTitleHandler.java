package network;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import core.AppContext;
import messages.MessageHandler;

/**
 * "atom/user.title": the title of the agent the message is from.
 */
public final class UserTitleHandler implements MessageHandler {
    public final AppContext agents;

    public UserTitleHandler(AppContext agents) {
        this.agents = agents;
    }

    @Override
    public void handle(SocketMessage message) {
        // The sender id picks the agent. Only the title slot carries data; name and photo are
        // passed as null.
        agents.update(message.getFrom(), null, message.getData(), null);
    }
}
