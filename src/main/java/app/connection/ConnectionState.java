/*
 * Models a connection's lifecycle as passed to ConnectionController.transitionTo. States without
 * data use shared INSTANCE objects, while Error and Disconnected carry timeToReconnect and seconds
 * and compare by value. Because their fields are final, copyWithSeconds rebuilds those two with a
 * new seconds value while keeping timeToReconnect.
 */
package app.connection;

import app.util.PluginUtils;

public abstract class ConnectionState {

    public static final class Reconnecting extends ConnectionState {
        public static final Reconnecting INSTANCE = new Reconnecting();
    }

    public static final class Idle extends ConnectionState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Connecting extends ConnectionState {
        public static final Connecting INSTANCE = new Connecting();
    }

    public static final class Connected extends ConnectionState {
        public static final Connected INSTANCE = new Connected();
    }

    public static final class Closed extends ConnectionState {
        public static final Closed INSTANCE = new Closed();
    }

    /**
     * Failed connection; equality needs both fields to match and, because of the instanceof check,
     * an Error never equals a Disconnected with the same numbers.
     */
    public static final class Error extends ConnectionState {
        public final long timeToReconnect;
        public final long seconds;

        public Error(long timeToReconnect, long seconds) {
            this.timeToReconnect = timeToReconnect;
            this.seconds = seconds;
        }

        @Override
        public final String toString() {
            return PluginUtils.newStringBuilder("Error(timeToReconnect=").append(this.timeToReconnect).append(", seconds=").append(this.seconds).append(')').toString();
        }

        /**
         * Returns a new Error rather than changing this one, e.g. copyWithSeconds(new Error(30000,
         * 0), 5) gives Error(timeToReconnect=30000, seconds=5).
         */
        public static Error copyWithSeconds(Error error, long seconds) {
            long timeToReconnect = error.timeToReconnect;
            return new Error(timeToReconnect, seconds);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            if (this.timeToReconnect != error.timeToReconnect) {
                return false;
            }
            return this.seconds == error.seconds;
        }

        @Override
        public final int hashCode() {
            long time = this.timeToReconnect;
            // Folds each long into an int by XOR of its halves, as Long.hashCode does, then takes
            // 31 times the first plus the second; timeToReconnect 5 and seconds 3 give 158.
            return (((int) (time ^ (time >>> 32))) * 31) + ((int) (this.seconds ^ (this.seconds >>> 32)));
        }
    }

    public static final class Disconnected extends ConnectionState {
        public final long timeToReconnect;
        public final long seconds;

        /**
         * Starts with seconds at 0.
         */
        public Disconnected(long timeToReconnect) {
            this(timeToReconnect, 0L);
        }

        public Disconnected(long timeToReconnect, long seconds) {
            this.timeToReconnect = timeToReconnect;
            this.seconds = seconds;
        }

        @Override
        public final String toString() {
            return PluginUtils.newStringBuilder("Disconnected(timeToReconnect=").append(this.timeToReconnect).append(", seconds=").append(this.seconds).append(')').toString();
        }

        /**
         * Same copying rule as Error.copyWithSeconds, keeping timeToReconnect.
         */
        public static Disconnected copyWithSeconds(Disconnected disconnected, long seconds) {
            long timeToReconnect = disconnected.timeToReconnect;
            return new Disconnected(timeToReconnect, seconds);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Disconnected)) {
                return false;
            }
            Disconnected disconnected = (Disconnected) obj;
            if (this.timeToReconnect != disconnected.timeToReconnect) {
                return false;
            }
            return this.seconds == disconnected.seconds;
        }

        @Override
        public final int hashCode() {
            long time = this.timeToReconnect;
            // Same formula as Error.hashCode, so equal field values hash alike across both classes
            // even though equals keeps them apart.
            return (((int) (time ^ (time >>> 32))) * 31) + ((int) (this.seconds ^ (this.seconds >>> 32)));
        }
    }
}
