package tb;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import agent.AgentRepository;
import messages.MessageHandler;

/**
 * "atom/user": the agent the message is from is in the chat.
 */
public final class UserHandler implements MessageHandler {
    public final AgentRepository agents;

    public UserHandler(AgentRepository agents) {
        this.agents = agents;
    }

    @Override
    public void handle(SocketMessage message) {
        // Only the sender id is given; the other three arguments are always null here.
        agents.update(message.getFrom(), null, null, null);
    }
}
