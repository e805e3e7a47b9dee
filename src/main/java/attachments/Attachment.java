package attachments;

/**
 * A file picked to be sent: its uri, name and size in bytes.
 */
public final class Attachment {

    public final String uri;
    public final String name;
    /**
     * A long, so files over 2 GiB keep their full byte count.
     */
    public final long size;

    public Attachment(String uri, String name, long size) {
        this.uri = uri;
        this.name = name;
        this.size = size;
    }
}
