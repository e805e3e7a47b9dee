package parsing;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import scheduling.Schedulers;
import tracking.Tracker;

/**
 * Reads the text the server sends into socket messages; text that is not one is reported and
 * dropped.
 */
public final class Parser {
    public final Schedulers schedulers;

    public Parser(Schedulers schedulers) {
        this.schedulers = schedulers;
    }

    /**
     * Returns null on failure, so callers must handle a null message.
     */
    public SocketMessage read(JsonAdapter<SocketMessage> adapter, String text) {
        try {
            return adapter.fromJson(text);
        } catch (IOException | RuntimeException e) {
            Tracker.error("Wrong socket message " + text, e);
            return null;
        }
    }
}
