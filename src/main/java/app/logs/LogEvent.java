/*
 * Defines nine final event types. Each holds an id from the caller, a timestamp read from
 * System.currentTimeMillis when the object is built, and the payload of one LogSink callback.
 * Every subclass writes its own value methods: toString prints a labelled form, equals compares
 * id, timestamp and payload field by field, and hashCode folds the same fields with the
 * multiply-by-31 scheme. Because the timestamp takes part in equality, two events are equal only
 * if they were built in the same millisecond with the same id and payload.
 */
package app.logs;

import kotlin.jvm.internal.Intrinsics;

import java.net.URI;

/**
 * The base class declares no members; code tells the kinds apart only by their runtime type.
 */
public abstract class LogEvent {

    public static final class SentEvent
    extends LogEvent {
        public final long id;
        public final long timestamp;
        public final String message;

        /**
         * The timestamp is read before the null check on message, but a null message still makes
         * the constructor throw, so no half-built event escapes.
         */
        public SentEvent(long id, String message) {
            super();
            long currentTimeMillis = System.currentTimeMillis();
            this.id = id;
            this.timestamp = currentTimeMillis;
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public String toString() {
            return "Sent(id=" + this.id + ", ts=" + this.timestamp + ", message=" + this.message + ')';
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof SentEvent)) {
                return false;
            }
            // The checks go from cheapest to dearest: identity, then type, then the two longs,
            // then the string. The first mismatch returns false.
            if (this.id != ((SentEvent)object).id) {
                return false;
            }
            if (this.timestamp != ((SentEvent)object).timestamp) {
                return false;
            }
            if (Intrinsics.areEqual(this.message, ((SentEvent)object).message)) return true;
            return false;
        }

        public int hashCode() {
            long value = this.id;
            // Each long is folded to an int by XOR-ing its high 32 bits into its low ones. For id
            // 1, timestamp 2 and message "a" (hash 97), the result is (1*31+2)*31+97 = 1120.
            long idBits = value ^ value >>> 32;
            value = this.timestamp;
            return ((int)idBits * 31 + (int)(value ^ value >>> 32)) * 31 + this.message.hashCode();
        }
    }

    public static final class ReceivedEvent
    extends LogEvent {
        public final long id;
        public final long timestamp;
        public final String message;

        /**
         * The layout and rules match SentEvent. Because of the instanceof check, a Sent event and
         * a Received event with identical fields are still unequal.
         */
        public ReceivedEvent(long id, String message) {
            super();
            long currentTimeMillis = System.currentTimeMillis();
            this.id = id;
            this.timestamp = currentTimeMillis;
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public String toString() {
            return "Received(id=" + this.id + ", ts=" + this.timestamp + ", message=" + this.message + ')';
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ReceivedEvent)) {
                return false;
            }
            if (this.id != ((ReceivedEvent)object).id) {
                return false;
            }
            if (this.timestamp != ((ReceivedEvent)object).timestamp) {
                return false;
            }
            if (Intrinsics.areEqual(this.message, ((ReceivedEvent)object).message)) return true;
            return false;
        }

        public int hashCode() {
            long value = this.id;
            long idBits = value ^ value >>> 32;
            value = this.timestamp;
            return ((int)idBits * 31 + (int)(value ^ value >>> 32)) * 31 + this.message.hashCode();
        }
    }

    public static final class ErrorEvent
    extends LogEvent {
        public final long id;
        public final long timestamp;
        public final Throwable cause;

        /**
         * The cause is stored without a null check, unlike the message-carrying events.
         */
        public ErrorEvent(long id, Throwable cause) {
            super();
            long currentTimeMillis = System.currentTimeMillis();
            this.id = id;
            this.timestamp = currentTimeMillis;
            this.cause = cause;
        }

        public String toString() {
            // String concatenation prints the cause through its toString, or the text null when
            // there is no cause.
            return "Error(id=" + this.id + ", ts=" + this.timestamp + ", cause=" + this.cause + ')';
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ErrorEvent)) {
                return false;
            }
            if (this.id != ((ErrorEvent)object).id) {
                return false;
            }
            if (this.timestamp != ((ErrorEvent)object).timestamp) {
                return false;
            }
            // Causes are compared through Intrinsics.areEqual. The hash, however, uses the cause's own hashCode.
            if (Intrinsics.areEqual(this.cause, ((ErrorEvent)object).cause)) return true;
            return false;
        }

        public int hashCode() {
            long value = this.id;
            long idBits = value ^ value >>> 32;
            value = this.timestamp;
            return ((int)idBits * 31 + (int)(value ^ value >>> 32)) * 31 + this.cause.hashCode();
        }
    }

    public static final class LoadConfigEvent
    extends LogEvent {
        public final long id;
        public final long timestamp;
        public final String url;

        /**
         * The url is stored without a null check; a null url prints as null in toString.
         */
        public LoadConfigEvent(long id, String url) {
            super();
            long currentTimeMillis = System.currentTimeMillis();
            this.id = id;
            this.timestamp = currentTimeMillis;
            this.url = url;
        }

        public String toString() {
            return "LoadConfig(id=" + this.id + ", ts=" + this.timestamp + ", url=" + this.url + ')';
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof LoadConfigEvent)) {
                return false;
            }
            if (this.id != ((LoadConfigEvent)object).id) {
                return false;
            }
            if (this.timestamp != ((LoadConfigEvent)object).timestamp) {
                return false;
            }
            if (Intrinsics.areEqual(this.url, ((LoadConfigEvent)object).url)) return true;
            return false;
        }

        public int hashCode() {
            long value = this.id;
            long idBits = value ^ value >>> 32;
            value = this.timestamp;
            return ((int)idBits * 31 + (int)(value ^ value >>> 32)) * 31 + this.url.hashCode();
        }
    }

    public static final class ConnectingEvent
    extends LogEvent {
        public final long id;
        public final long timestamp;
        public final URI uri;

        /**
         * The URI object is kept as given; nothing is parsed or normalised here.
         */
        public ConnectingEvent(long id, URI uri) {
            super();
            long currentTimeMillis = System.currentTimeMillis();
            this.id = id;
            this.timestamp = currentTimeMillis;
            this.uri = uri;
        }

        public String toString() {
            // Concatenation uses the URI's toString, or null when it is absent.
            return "Connecting(id=" + this.id + ", ts=" + this.timestamp + ", uri=" + (Object)this.uri + ')';
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ConnectingEvent)) {
                return false;
            }
            if (this.id != ((ConnectingEvent)object).id) {
                return false;
            }
            if (this.timestamp != ((ConnectingEvent)object).timestamp) {
                return false;
            }
            if (Intrinsics.areEqual(this.uri, ((ConnectingEvent)object).uri)) return true;
            return false;
        }

        public int hashCode() {
            long value = this.id;
            long idBits = value ^ value >>> 32;
            value = this.timestamp;
            return ((int)idBits * 31 + (int)(value ^ value >>> 32)) * 31 + this.uri.hashCode();
        }
    }

    public static final class DisconnectedEvent
    extends LogEvent {
        public final long id;
        public final long timestamp;
        public final int code;
        public final String reason;

        /**
         * This is the only event whose payload has two fields: an int code and an optional reason.
         */
        public DisconnectedEvent(long id, int code, String reason) {
            super();
            long currentTimeMillis = System.currentTimeMillis();
            this.id = id;
            this.timestamp = currentTimeMillis;
            this.code = code;
            this.reason = reason;
        }

        public String toString() {
            return "Disconnected(id=" + this.id + ", ts=" + this.timestamp + ", code=" + this.code + ", reason=" + this.reason + ')';
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof DisconnectedEvent)) {
                return false;
            }
            if (this.id != ((DisconnectedEvent)object).id) {
                return false;
            }
            if (this.timestamp != ((DisconnectedEvent)object).timestamp) {
                return false;
            }
            // The code is compared as a plain int before the reason string is looked at.
            if (this.code != ((DisconnectedEvent)object).code) {
                return false;
            }
            if (Intrinsics.areEqual(this.reason, ((DisconnectedEvent)object).reason)) return true;
            return false;
        }

        public int hashCode() {
            long value = this.id;
            long idBits = value ^ value >>> 32;
            value = this.timestamp;
            // Four fields are chained here, and a null reason counts as 0. For id 1, timestamp 2,
            // code 3 and a null reason: ((1*31+2)*31+3)*31+0 = 1026*31 = 31806.
            return (((int)idBits * 31 + (int)(value ^ value >>> 32)) * 31 + this.code) * 31 + (this.reason == null ? 0 : this.reason.hashCode());
        }
    }

    public static final class ConnectedEvent
    extends LogEvent {
        public final long id;
        public final long timestamp;

        /**
         * This event has no payload, so equality and the hash rest on id and timestamp alone.
         */
        public ConnectedEvent(long id) {
            super();
            long currentTimeMillis = System.currentTimeMillis();
            this.id = id;
            this.timestamp = currentTimeMillis;
        }

        public String toString() {
            return "Connected(id=" + this.id + ", ts=" + this.timestamp + ')';
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ConnectedEvent)) {
                return false;
            }
            if (this.id != ((ConnectedEvent)object).id) {
                return false;
            }
            // When the ids match, the timestamp alone decides the result.
            if (this.timestamp == ((ConnectedEvent)object).timestamp) return true;
            return false;
        }

        public int hashCode() {
            long value = this.id;
            long idBits = value ^ value >>> 32;
            value = this.timestamp;
            // With no payload the hash is idHash*31 + tsHash; for id 1 and timestamp 2 that gives
            // 33.
            return (int)idBits * 31 + (int)(value ^ value >>> 32);
        }
    }

    public static final class PongEvent
    extends LogEvent {
        public final long id;
        public final long timestamp;
        public final String message;

        /**
         * Like Sent and Received, this event keeps the message it is given and rejects null.
         */
        public PongEvent(long id, String message) {
            super();
            long currentTimeMillis = System.currentTimeMillis();
            this.id = id;
            this.timestamp = currentTimeMillis;
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public String toString() {
            return "Pong(id=" + this.id + ", ts=" + this.timestamp + ", message=" + this.message + ')';
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof PongEvent)) {
                return false;
            }
            if (this.id != ((PongEvent)object).id) {
                return false;
            }
            if (this.timestamp != ((PongEvent)object).timestamp) {
                return false;
            }
            if (Intrinsics.areEqual(this.message, ((PongEvent)object).message)) return true;
            return false;
        }

        public int hashCode() {
            long value = this.id;
            long idBits = value ^ value >>> 32;
            value = this.timestamp;
            return ((int)idBits * 31 + (int)(value ^ value >>> 32)) * 31 + this.message.hashCode();
        }
    }

    public static final class PingEvent
    extends LogEvent {
        public final long id;
        public final long timestamp;
        public final String message;

        /**
         * The constructor takes only an id; the message is not a parameter.
         */
        public PingEvent(long id) {
            super();
            long currentTimeMillis = System.currentTimeMillis();
            this.id = id;
            this.timestamp = currentTimeMillis;
            // Every PingEvent gets this same one-space message, so between pings only id and
            // timestamp can differ.
            this.message = " ";
        }

        public String toString() {
            return "Ping(id=" + this.id + ", ts=" + this.timestamp + ", message=" + this.message + ')';
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof PingEvent)) {
                return false;
            }
            if (this.id != ((PingEvent)object).id) {
                return false;
            }
            if (this.timestamp != ((PingEvent)object).timestamp) {
                return false;
            }
            // The messages always match, so for two pings this check never turns the result to
            // false.
            if (Intrinsics.areEqual(this.message, ((PingEvent)object).message)) return true;
            return false;
        }

        public int hashCode() {
            long value = this.id;
            long idBits = value ^ value >>> 32;
            value = this.timestamp;
            // The fixed message adds the same string hash to every ping's value.
            return ((int)idBits * 31 + (int)(value ^ value >>> 32)) * 31 + this.message.hashCode();
        }
    }
}
