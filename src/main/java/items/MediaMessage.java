package items;

import android.net.Uri;

import java.util.Objects;

/**
 * A file message of the chat list, as the media row shows it: its id, sender, MIME type and the file's address.
 */
public final class MediaMessage implements AgentMessage {

    public final String id;
    public final String from;
    public final String type;
    public final String url;

    public MediaMessage(String id, String from, String type, String url) {
        this.id = id;
        this.from = from;
        this.type = type;
        this.url = url;
    }

    /** The file's name: the last part of its address. */
    public String getName() {
        // Null when the address has no path, such as a bare host.
        return Uri.parse(url).getLastPathSegment();
    }

    /** Whether a message of this type is a file: an image, video, audio or other file type. */
    public static boolean isMedia(String type) {
        // Case-sensitive; a null type throws NullPointerException.
        return type.startsWith("image/") || type.startsWith("video/") || type.startsWith("audio/")
                || type.startsWith("application/");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaMessage)) {
            return false;
        }
        MediaMessage message = (MediaMessage) other;
        // Only from may be null; a null id, type or url throws here.
        return id.equals(message.id) && Objects.equals(from, message.from) && type.equals(message.type)
                && url.equals(message.url);
    }

    @Override
    public int hashCode() {
        // Same four fields as equals, so equal messages hash alike.
        return Objects.hash(id, from, type, url);
    }
}
