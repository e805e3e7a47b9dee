package typing;

import app.typing.TypingApi;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import kotlin.text.StringsKt;
import messages.MessageHandler;

/**
 * "atom/user.typing": what the agent the message is from is typing; no text means the agent
 * stopped.
 */
public final class TypingSource implements MessageHandler {
    public final TypingApi typing;

    public TypingSource(TypingApi typing) {
        this.typing = typing;
    }

    @Override
    public void handle(SocketMessage message) {
        // The sender id must be numeric, or parseLong throws NumberFormatException and nothing is
        // reported.
        long agentId = Long.parseLong(message.getFrom());
        String text = message.getData();
        // Null, empty and whitespace-only text all count as stopped typing.
        if (text == null || StringsKt.isBlank(text)) {
            typing.removeTyping(agentId);
        } else {
            typing.reportTyping(text, agentId);
        }
    }
}
