package messages;

/**
 * A message as the list places it: where it stands in its run of messages from one sender.
 */
public interface ChatMessage {
    /**
     * Gives one of the GroupPosition kinds, such as First for the message that opens a run.
     */
    GroupPosition getGroupPosition();
}
