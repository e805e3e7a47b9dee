package messages;

import com.squareup.moshi.JsonClass;

/**
 * There are four singleton states and none overrides equals, so compare by identity and always use
 * each class's instance.
 */
@JsonClass(generateAdapter = true)
public abstract class MessageStatus {

    public static final class Failed extends MessageStatus {
        public static final Failed instance = new Failed();

        /**
         * Failed prints as ERROR, which differs from its class name.
         */
        @Override
        public final String toString() {
            return "ERROR";
        }
    }

    public static final class Delivered extends MessageStatus {
        public static final Delivered instance = new Delivered();

        @Override
        public final String toString() {
            return "DELIVERED";
        }
    }

    public static final class Sent extends MessageStatus {
        public static final Sent instance = new Sent();

        @Override
        public final String toString() {
            return "SENT";
        }
    }

    public static final class Sending extends MessageStatus {
        public static final Sending instance = new Sending();

        @Override
        public final String toString() {
            return "SENDING";
        }
    }
}
