/*
 * LiveData created for each Retrofit call by LiveDataCallAdapter. The first time an observer makes
 * it active, it hands itself, the adapter and the call to a DispatchRunnable on the adapter's
 * executor.
 */
package jivo.network;

import app.dispatch.DispatchRunnable;

import retrofit2.Call;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import api.ApiResponse;

import androidx.lifecycle.MutableLiveData;

public final class UploadCall extends MutableLiveData<ApiResponse<Object>> {

    public static final int DEFAULT_VALUE;

    public final LiveDataCallAdapter<Object> callAdapter;

    public final Call<Object> call;

    public final AtomicBoolean started = new AtomicBoolean(false);

    static {
        DEFAULT_VALUE = 0;
    }

    // Runs the call only on the first activation.
    @Override
    public final void onActive() {
        // compareAndSet lets only one caller win, so the call is dispatched once even when
        // observers leave and return or two activations race.
        if (this.started.compareAndSet(false, true)) {
            Executor executor = this.callAdapter.schedulers.executor();
            LiveDataCallAdapter<Object> callAdapter = this.callAdapter;
            Call<Object> call = this.call;
            executor.execute(new DispatchRunnable(3, this, callAdapter, call));
        }
    }

    public UploadCall(LiveDataCallAdapter callAdapter, Call call) {
        this.callAdapter = callAdapter;
        this.call = call;
    }
}
