package media;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;

import api.ApiResponse;
import app.dispatch.DispatchRunnable;
import errors.ErrorResult;
import resource.ResultEvent;
import scheduling.Schedulers;

/**
 * Waits for the signed upload address: it is taken once, then the upload starts with it
 * (DispatchRunnable kind 2), or the failure becomes the presenter's state.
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
        presenter.state.removeSource(source);
        if (response.data == null) {
            presenter.setState(new ResultEvent<>(2, new ErrorResult(Collections.singletonMap("error", response.error))));
            return;
        }
        presenter.setState(new ResultEvent<>(1, response.data));
        schedulers.executor().execute(new DispatchRunnable(2, presenter, response, schedulers));
    }
}
