package app.chat.factory;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import agent.AgentRepository;
import messages.MessageHandler;

/**
 * "atom/user.photo": the photo address of the agent the message is from.
 */
public final class UserPhotoHandler implements MessageHandler {
    public final AgentRepository agents;

    public UserPhotoHandler(AgentRepository agents) {
        this.agents = agents;
    }

    @Override
    public void handle(SocketMessage message) {
        // Only the photo changes. The null name and title keep the agent's values, or "" for an
        // agent not seen before.
        agents.update(message.getFrom(), null, null, message.getData());
    }
}
