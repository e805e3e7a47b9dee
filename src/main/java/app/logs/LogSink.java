/*
 * One callback per LogEvent kind; LogEmitter turns each call into a stored event.
 */
package app.logs;

import java.net.URI;

public interface LogSink {
    void loadConfig(String url);

    void pong(String message);

    void connected();

    void ping();

    void disconnected(int code, String reason);

    void connecting(URI uri);

    void error(Throwable throwable);

    void received(String message);

    void sent(String message);
}
