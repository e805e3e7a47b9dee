package transfer;

/**
 * A file being sent: its size in bytes and how far the transfer is.
 */
public final class FileTransfer {

    public final TransferState state;
    /**
     * Total size in bytes; it is not checked against the state here.
     */
    public final long size;

    public FileTransfer(TransferState state, long size) {
        this.state = state;
        this.size = size;
    }
}
