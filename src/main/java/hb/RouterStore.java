package hb;

import android.content.Context;
import attachments.Attachment;
import da.FileApi;
import media.MediaPresenter;
import scheduling.Schedulers;
import storage.AppStorage;

/**
 * Where the chat's files go: the file API at the stored hosts.
 */
public final class RouterStore {
    public final Context context;
    public final Schedulers schedulers;
    public final FileApi api;
    public final AppStorage storage;

    public RouterStore(Context context, Schedulers schedulers, FileApi api, AppStorage storage) {
        this.context = context;
        this.schedulers = schedulers;
        this.api = api;
        this.storage = storage;
    }

    /**
     * The presenter that sends this picked file.
     */
    public MediaPresenter presenter(Attachment file) {
        // A new presenter on each call; the threads and storage held here are not handed to it.
        return new MediaPresenter(context, api, file);
    }
}
