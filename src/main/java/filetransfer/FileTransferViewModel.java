package filetransfer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import transfer.FileTransfer;

/**
 * What a file transfer row shows: the time, whether the visitor sent it, the transfer and the file name.
 */
public class FileTransferViewModel extends ViewModel {

    /**
     * Each field starts with no value; setValue must be called on the main thread.
     */
    public final MutableLiveData<Long> time = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isFromMeOrVisitor = new MutableLiveData<>();
    public final MutableLiveData<FileTransfer> fileTransfer = new MutableLiveData<>();
    public final MutableLiveData<String> fileName = new MutableLiveData<>();
}
