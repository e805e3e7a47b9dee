package upload;

import java.io.IOException;
import java.util.Collections;

import errors.ErrorResult;
import media.MediaPresenter;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import resource.ResultEvent;

/**
 * Sends the file body to its signed address. On success uploadState gets the media id the
 * server gave with the address; otherwise the HTTP status or the I/O error.
 */
public final class UploadTask implements Runnable {
    /**
     * One client is shared by all uploads, so its connections and threads are reused across them.
     */
    public static final OkHttpClient client = new OkHttpClient();

    public final MediaPresenter presenter;
    public final String mediaId;
    public final String uri;
    public final RequestBody body;
    public final long contentLength;

    public UploadTask(MediaPresenter presenter, String mediaId, String uri, RequestBody body, long contentLength) {
        this.presenter = presenter;
        this.mediaId = mediaId;
        this.uri = uri;
        this.body = body;
        this.contentLength = contentLength;
    }

    @Override
    public void run() {
        // The total is set from contentLength as given, before anything is sent.
        presenter.total = contentLength;
        Request request = new Request.Builder().url(uri).post(body).build();
        // try-with-resources closes the response on every path, which frees its connection.
        try (Response response = client.newCall(request).execute()) {
            // Any 2xx status counts as success; the media id passed in is reported, not anything
            // read from the response.
            if (response.isSuccessful()) {
                presenter.uploadState.postValue(new ResultEvent<>(1, mediaId));
            } else {
                // State 2 carries the HTTP status under "upload", for example "403".
                presenter.uploadState.postValue(new ResultEvent<>(2, new ErrorResult(Collections.singletonMap("upload", String.valueOf(response.code())))));
            }
        } catch (IOException e) {
            // An I/O failure puts the exception's text under the same "upload" key.
            presenter.uploadState.postValue(new ResultEvent<>(2, new ErrorResult(Collections.singletonMap("upload", String.valueOf(e)))));
        }
    }
}
