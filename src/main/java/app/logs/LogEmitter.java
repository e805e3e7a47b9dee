/*
 * Turns each LogSink callback into the matching LogEvent subtype and passes it to the repository's
 * add. Each event is tagged with the next value of a counter owned by this emitter. The emitter
 * keeps no other state, and the order of calls matters only in that earlier calls get smaller ids.
 */
package app.logs;

import kotlin.jvm.internal.Intrinsics;

import java.net.URI;
import java.util.concurrent.atomic.AtomicLong;

public final class LogEmitter
implements LogSink {

    public final LogRepository repository;
    // Hands out increasing ids for the emitted events.
    public final AtomicLong sequence;

    /**
     * A null repository is rejected here, so every later add call has a target.
     */
    public LogEmitter(LogRepository logsRepository) {
        Intrinsics.checkNotNullParameter(logsRepository, "logsRepository");
        this.repository = logsRepository;
        // The counter starts at 0 and is never reset, so ids from one emitter keep rising for its
        // whole lifetime.
        this.sequence = new AtomicLong(0);
    }

    @Override
    public final void loadConfig(String url) {
        // getAndIncrement returns the value before adding one, so the first event gets id 0 and
        // the next gets 1. Because the counter is atomic, two callbacks running at once on the
        // same emitter never receive the same id.
        this.repository.add(new LogEvent.LoadConfigEvent(this.sequence.getAndIncrement(), url));
    }

    @Override
    public final void pong(String message) {
        // The String-message callbacks pass the message through checkNotNullParameter before building the event;
        // loadConfig, disconnected, connecting and error hand their arguments on unchecked.
        Intrinsics.checkNotNullParameter(message, "message");
        this.repository.add(new LogEvent.PongEvent(this.sequence.getAndIncrement(), message));
    }

    @Override
    public final void connected() {
        this.repository.add(new LogEvent.ConnectedEvent(this.sequence.getAndIncrement()));
    }

    @Override
    public final void ping() {
        // ping passes only an id; PingEvent fills in its own fixed message.
        this.repository.add(new LogEvent.PingEvent(this.sequence.getAndIncrement()));
    }

    @Override
    public final void disconnected(int code, String reason) {
        // code and reason go through unchanged; a null reason is allowed and DisconnectedEvent
        // hashes it as 0.
        this.repository.add(new LogEvent.DisconnectedEvent(this.sequence.getAndIncrement(), code, reason));
    }

    @Override
    public final void connecting(URI uri) {
        this.repository.add(new LogEvent.ConnectingEvent(this.sequence.getAndIncrement(), uri));
    }

    @Override
    public final void error(Throwable throwable) {
        this.repository.add(new LogEvent.ErrorEvent(this.sequence.getAndIncrement(), throwable));
    }

    @Override
    public final void received(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.repository.add(new LogEvent.ReceivedEvent(this.sequence.getAndIncrement(), message));
    }

    @Override
    public final void sent(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.repository.add(new LogEvent.SentEvent(this.sequence.getAndIncrement(), message));
    }
}
