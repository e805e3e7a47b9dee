package items;

import transfer.FileTransfer;

/**
 * The file the client is sending, as the file transfer row shows it: its name and how far the transfer is.
 */
public final class FileTransferItem implements ChatItem {

    public final String name;
    /**
     * The row's progress comes from this transfer object, held by reference.
     */
    public final FileTransfer transfer;

    public FileTransferItem(String name, FileTransfer transfer) {
        this.name = name;
        this.transfer = transfer;
    }
}
