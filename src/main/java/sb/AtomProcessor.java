package sb;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.squareup.moshi.JsonAdapter;
import java.util.Map;
import javax.inject.Provider;
import messages.MessageHandler;
import parsing.Parser;
import tracking.Tracker;

/**
 * Hands each message of the server's to the atom of its type. A media type without an atom of its
 * own goes to its family's ("image/webp" to "image/*").
 */
public final class AtomProcessor {
    /**
     * The map is fetched from the provider on each message. Every value must be a MessageHandler,
     * or the cast in process throws ClassCastException.
     */
    public final Provider<Map<String, Object>> atoms;
    public final Parser reader;
    public final JsonAdapter<SocketMessage> adapter;

    public AtomProcessor(Provider<Map<String, Object>> atoms, Parser reader, JsonAdapter<SocketMessage> adapter) {
        this.atoms = atoms;
        this.reader = reader;
        this.adapter = adapter;
    }

    public SocketMessage read(String text) {
        return reader.read(adapter, text);
    }

    public void process(SocketMessage message) {
        String type = message.getType();
        Map<String, Object> map = atoms.get();
        Object atom = map.get(type);
        if (atom == null && type.indexOf('/') > 0) {
            atom = map.get(type.substring(0, type.indexOf('/')) + "/*");
        }
        // With neither an exact nor a family atom, the message is dropped after a warning.
        if (atom == null) {
            Tracker.warn("There is no atom for message \"" + type + "\"");
            return;
        }
        ((MessageHandler) atom).handle(message);
    }
}
