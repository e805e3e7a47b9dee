package socket;

/**
 * What happened to the chat socket.
 */
public abstract class SocketEvent {

    /** The socket was closed with this close code. */
    public static final class Closed extends SocketEvent {
        /**
         * Kept as given to the constructor; no range is checked here.
         */
        public final int code;

        public Closed(int code) {
            this.code = code;
        }
    }
}
