package resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import api.ApiResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import scheduling.Schedulers;

/**
 * Runs one API call and gives its outcome once on result: the body mapped by mapper (state 1,
 * mapped on the schedulers' executor) or the error text (state 2). Made on the main thread.
 */
public final class NetworkRequest<T, R> {
    public final MediatorLiveData<ResultEvent<Object>> result = new MediatorLiveData<>();

    public NetworkRequest(Function0<? extends LiveData<ApiResponse<T>>> call, Function1<? super T, ? extends R> mapper, Schedulers schedulers) {
        // The call starts here in the constructor, so the request runs as soon as it is made.
        LiveData<ApiResponse<T>> source = call.invoke();
        result.addSource(source, response -> {
            // The source is removed first, so only the first response is handled.
            result.removeSource(source);
            if (response.data == null) {
                result.setValue(new ResultEvent<>(2, response.error));
                return;
            }
            // The mapper runs on the executor, so the result is posted. An error, in contrast, is
            // set at once on the main thread.
            schedulers.executor().execute(() -> result.postValue(new ResultEvent<>(1, mapper.invoke(response.data))));
        });
    }
}
