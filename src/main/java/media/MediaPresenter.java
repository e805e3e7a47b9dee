package media;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;
import resource.ResultEvent;

/**
 * Sends one picked file: loadSource asks the server where to put it (state follows that answer),
 * then the file is opened and uploaded there (uploadState follows the upload, progress the bytes
 * sent of total).
 */
public abstract class MediaPresenter {
    public final MediatorLiveData<ResultEvent<Object>> state = new MediatorLiveData<>();
    public final MutableLiveData<ResultEvent<Object>> uploadState = new MutableLiveData<>();
    public final MutableLiveData<Long> progress = new MutableLiveData<>();
    public volatile long total;

    /** The file to send, with a null stream when it cannot be read. */
    public abstract MediaStream openMedia();

    /** The server's answer with the signed upload address (a MediaSignResponse). */
    public abstract LiveData<ApiResponse<Object>> loadSource();

    public void setState(ResultEvent<Object> event) {
        state.setValue(event);
    }

    public void setProgress(long bytesSent) {
        progress.postValue(bytesSent);
    }
}
