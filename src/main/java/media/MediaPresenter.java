package media;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.io.InputStream;

import api.ApiResponse;
import attachments.Attachment;
import da.FileApi;
import resource.ResultEvent;

/**
 * Sends one picked file: loadSource asks the server where to put it (state follows that answer),
 * then the file is opened and uploaded there (uploadState follows the upload, progress the bytes
 * sent of total).
 */
public class MediaPresenter {
    public final MediatorLiveData<ResultEvent<Object>> state = new MediatorLiveData<>();
    public final MutableLiveData<ResultEvent<Object>> uploadState = new MutableLiveData<>();
    public final MutableLiveData<Long> progress = new MutableLiveData<>();
    public volatile long total;
    public final Context context;
    public final FileApi api;
    public final Attachment file;
    /** The file as openMedia last opened it. */
    public volatile MediaStream media;

    public MediaPresenter(Context context, FileApi api, Attachment file) {
        this.context = context;
        this.api = api;
        this.file = file;
    }

    /** The file to send, opened through the ContentResolver, with a null stream when it cannot be read. */
    public MediaStream openMedia() {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse(file.uri);
        // Text after the last dot: "a.tar.gz" gives "gz"; a name without a dot gives the whole
        // name.
        String extension = file.name.substring(file.name.lastIndexOf('.') + 1);
        String mimeType = resolver.getType(uri);
        InputStream stream;
        try {
            stream = resolver.openInputStream(uri);
        } catch (IOException | SecurityException e) {
            // An unreadable file still yields a MediaStream; its stream is null.
            stream = null;
        }
        // The type the resolver reports wins; without one, the file goes as
        // application/octet-stream.
        media = new MediaStream(file.name, MimeCategories.categoryByExtension.get(extension), extension,
                mimeType != null ? mimeType : "application/octet-stream", stream, file.uri, file.size);
        return media;
    }

    /** The server's answer with the signed upload address (a MediaSignResponse). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<ApiResponse<Object>> loadSource() {
        return (LiveData) api.sign(file.name);
    }

    public void setState(ResultEvent<Object> event) {
        // setValue must run on the main thread.
        state.setValue(event);
    }

    public void setProgress(long bytesSent) {
        // postValue lets any thread report progress; values posted close together may reach
        // observers only as the last one.
        progress.postValue(bytesSent);
    }
}
