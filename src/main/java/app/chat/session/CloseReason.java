/*
 * Describes why a chat session closed, in the form ChatSessionState.onClosed receives. Reasons
 * with no data are exposed as shared INSTANCE objects, while DisconnectedByServer carries the
 * server's code and message and compares by value. Each subclass gives a readable toString for
 * logs.
 */
package app.chat.session;

import kotlin.jvm.internal.Intrinsics;
import strings.StringHelpers;
import app.util.PluginUtils;

public abstract class CloseReason {

    public static final class Sanctions extends CloseReason {
        public static final Sanctions INSTANCE = new Sanctions();

        @Override
        public final String toString() {
            return "Sanctions";
        }
    }

    public static final class Blacklisted extends CloseReason {
        public static final Blacklisted INSTANCE = new Blacklisted();

        @Override
        public final String toString() {
            return "Blacklisted";
        }
    }

    public static final class Deleted extends CloseReason {
        public static final Deleted INSTANCE = new Deleted();

        @Override
        public final String toString() {
            return "Deleted";
        }
    }

    /**
     * Close caused by the server; two instances are equal when both code and message match, so
     * they can be compared or used as map keys.
     */
    public static final class DisconnectedByServer extends CloseReason {
        public final int code;
        public final String message;

        public DisconnectedByServer(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public final String toString() {
            return StringHelpers.appendAndClose(PluginUtils.newStringBuilder("DisconnectedByServer(code=").append(this.code).append(", message="), this.message, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DisconnectedByServer)) {
                return false;
            }
            DisconnectedByServer disconnectedByServer = (DisconnectedByServer) obj;
            if (this.code != disconnectedByServer.code) {
                return false;
            }
            // Intrinsics.areEqual treats two null messages as equal, unlike calling equals on
            // this.message directly.
            return Intrinsics.areEqual(this.message, disconnectedByServer.message);
        }

        @Override
        public final int hashCode() {
            // Adds the message hash to the code times 31; for code 1000 and message "bye" this is
            // "bye".hashCode() + 31000.
            return this.message.hashCode() + (this.code * 31);
        }
    }

    public static final class Stopped extends CloseReason {
        public static final Stopped INSTANCE = new Stopped();

        @Override
        public final String toString() {
            return "Stopped";
        }
    }

    public static final class Unknown extends CloseReason {
        public static final Unknown INSTANCE = new Unknown();

        @Override
        public final String toString() {
            return "Unknown";
        }
    }
}
