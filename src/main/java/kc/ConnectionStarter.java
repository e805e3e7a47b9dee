package kc;

import app.logs.LogSink;
import com.fensanix.sdk.socket.JivoWebSocketService;
import java.net.URI;
import socket.SocketUriSource;
import storage.AppStorage;

/**
 * Opens the session's socket at the address the stored settings give.
 */
public final class ConnectionStarter {
    public final AppStorage storage;
    public final LogSink logSink;

    public ConnectionStarter(AppStorage storage, LogSink logSink) {
        this.storage = storage;
        this.logSink = logSink;
    }

    public void open(JivoWebSocketService service) {
        // Built fresh for each open.
        URI uri = new SocketUriSource(storage).uri();
        // Logged before open, so the attempt is recorded even if open throws.
        logSink.connecting(uri);
        service.open(uri);
    }
}
