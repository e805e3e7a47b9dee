package transfer;

/**
 * State of a file transfer: bytes sent so far, or the server's reason for a failure.
 */
public abstract class TransferState {

    public static final class Progress extends TransferState {
        /**
         * Bytes sent so far, not a fraction.
         */
        public final long progress;

        public Progress(long progress) {
            this.progress = progress;
        }
    }

    public static final class Failure extends TransferState {
        /**
         * The reason as the server gave it.
         */
        public final String reason;

        public Failure(String reason) {
            this.reason = reason;
        }
    }
}
