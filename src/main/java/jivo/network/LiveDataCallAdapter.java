/*
 * Retrofit call adapter that turns each call into a LiveData of ApiResponse: adapt wraps the call
 * in an UploadCall, which starts it on the schedulers' executor once that LiveData first becomes
 * active.
 */
package jivo.network;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import scheduling.Schedulers;

import retrofit2.Call;
import retrofit2.CallAdapter;

import api.ApiResponse;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataCallAdapter<T> implements CallAdapter<T, MutableLiveData<ApiResponse<T>>> {

    public final Schedulers schedulers;
    public final ApiResponse.ResponseConverter responseFactory;

    /**
     * Body type handed back to Retrofit by responseType(), which Retrofit uses to choose the
     * converter for the response body.
     */
    public final Type responseType;

    public LiveDataCallAdapter(Type responseType, Schedulers schedulers, ApiResponse.ResponseConverter responseFactory) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(responseFactory, "responseFactory");
        this.responseType = responseType;
        this.schedulers = schedulers;
        this.responseFactory = responseFactory;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final MutableLiveData adapt(Call<T> call) {
        return new UploadCall(this, call);
    }
}
