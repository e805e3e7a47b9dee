package app.logs;

import kotlin.jvm.internal.Intrinsics;

import java.net.URI;

/**
 * Discards every event, so it can stand in where a LogSink is required but nothing should be
 * recorded.
 */
public final class NoOpLogSink
implements LogSink {
    @Override
    public final void loadConfig(String url) {
    }

    @Override
    public final void pong(String message) {
        // Even here the String-message callbacks still go through checkNotNullParameter, as LogEmitter's do, so
        // their arguments are handled the same way before being dropped.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void connected() {
    }

    @Override
    public final void ping() {
    }

    @Override
    public final void disconnected(int code, String reason) {
    }

    @Override
    public final void connecting(URI uri) {
    }

    @Override
    public final void error(Throwable throwable) {
    }

    @Override
    public final void received(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void sent(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
