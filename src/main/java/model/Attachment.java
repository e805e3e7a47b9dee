package model;

/**
 * A picture in the chat: its address (a content:// uri while it is being sent) and its sending state.
 */
public final class Attachment {

    /**
     * Both fields are final, so a change of state means a new Attachment.
     */
    public final String uri;
    public final AttachmentState state;

    public Attachment(String uri, AttachmentState state) {
        this.uri = uri;
        this.state = state;
    }
}
