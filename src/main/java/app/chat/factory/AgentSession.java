package app.chat.factory;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import agent.AgentRepository;
import messages.MessageHandler;

/**
 * "atom/user.photo": the photo address of the agent the message is from.
 */
public final class AgentSession implements MessageHandler {
    public final AgentRepository agents;

    public AgentSession(AgentRepository agents) {
        this.agents = agents;
    }

    @Override
    public void handle(SocketMessage message) {
        agents.update(message.getFrom(), null, null, message.getData());
    }
}
