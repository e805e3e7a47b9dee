package items;

import java.util.Objects;

import messages.ChatMessage;
import messages.GroupPosition;
import messages.MessageStatus;

/**
 * A text message of the chat list: its id, sender, text and status, and its place in its sender's run.
 */
public final class TextMessage implements Message, ChatMessage {

    public final String id;
    public final String from;
    public final String text;
    public final MessageStatus status;
    public final GroupPosition groupPosition;

    /**
     * No argument is checked here.
     */
    public TextMessage(String id, String from, String text, MessageStatus status, GroupPosition groupPosition) {
        this.id = id;
        this.from = from;
        this.text = text;
        this.status = status;
        this.groupPosition = groupPosition;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public GroupPosition getGroupPosition() {
        return groupPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextMessage)) {
            return false;
        }
        TextMessage message = (TextMessage) other;
        // A null id throws; from and text may be null. status and groupPosition match only when
        // they are the same instances.
        return id.equals(message.id) && Objects.equals(from, message.from) && Objects.equals(text, message.text)
                && status == message.status && groupPosition == message.groupPosition;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, keeping the two consistent.
        return Objects.hash(id, from, text, status, groupPosition);
    }
}
