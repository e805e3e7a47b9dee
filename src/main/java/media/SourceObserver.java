package media;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;

import api.ApiResponse;
import com.fensanix.sdk.model.pojo.response.Response;
import app.dispatch.DispatchRunnable;
import errors.ErrorResult;
import resource.ResultEvent;
import scheduling.Schedulers;

/**
 * Waits for the signed upload address: it is taken once, then the upload starts with it
 * (DispatchRunnable kind 2), or the failure, or the server's refusal, becomes the presenter's state.
 */
public final class SourceObserver implements Observer<ApiResponse<Object>> {
    public final MediaPresenter presenter;
    public final LiveData<ApiResponse<Object>> source;
    public final Schedulers schedulers;

    public SourceObserver(MediaPresenter presenter, LiveData<ApiResponse<Object>> source, Schedulers schedulers) {
        this.presenter = presenter;
        this.source = source;
        this.schedulers = schedulers;
    }

    @Override
    public void onChanged(ApiResponse<Object> response) {
        // Detaches first, so only the first answer is handled even if the source emits again.
        presenter.state.removeSource(source);
        // No data means the call failed; its error goes under the key "error".
        if (response.data == null) {
            presenter.setState(new ResultEvent<>(2, new ErrorResult(Collections.singletonMap("error", response.error))));
            return;
        }
        Response answer = (Response) response.data;
        if (!answer.isOk()) {
            // the server refused to sign: its first error (such as "filetransfer_disabled") is the reason
            List<String> errors = answer.getErrorList();
            // A null or empty error list falls back to "error" as the reason.
            String reason = errors == null || errors.isEmpty() ? "error" : errors.get(0);
            presenter.setState(new ResultEvent<>(2, new ErrorResult(Collections.singletonMap(reason, ""))));
            return;
        }
        presenter.setState(new ResultEvent<>(1, response.data));
        // The answer becomes the state before the upload is queued on the executor.
        schedulers.executor().execute(new DispatchRunnable(2, presenter, response, schedulers));
    }
}
