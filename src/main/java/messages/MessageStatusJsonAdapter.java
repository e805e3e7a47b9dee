package messages;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Writes a MessageStatus as the name its toString gives and reads such a name back as the
 * matching singleton instance. Moshi finds it through MessageStatus's JsonClass annotation.
 */
public final class MessageStatusJsonAdapter extends JsonAdapter<MessageStatus> {

    /**
     * Reading works only if each status's toString is distinct. A status left out of this array
     * can be written but not read back.
     */
    private static final MessageStatus[] STATUSES = {
            MessageStatus.Sending.instance, MessageStatus.Sent.instance,
            MessageStatus.Delivered.instance, MessageStatus.Failed.instance
    };

    @Override
    public MessageStatus fromJson(JsonReader reader) throws IOException {
        String name = reader.nextString();
        for (MessageStatus status : STATUSES) {
            if (status.toString().equals(name)) {
                return status;
            }
        }
        // An unknown name fails with its JSON path, for example "$.status", instead of coming back
        // as null.
        throw new JsonDataException("Unknown message status " + name + " at " + reader.getPath());
    }

    @Override
    public void toJson(JsonWriter writer, MessageStatus value) throws IOException {
        writer.value(value.toString());
    }
}
