package jivo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import api.ApiResponse;
import app.dispatch2.DispatchRunnable;
import com.fensanix.sdk.model.pojo.push.Device;
import com.fensanix.sdk.model.pojo.response.Response;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repository.ConfigRepository;
import repository.PushRepository;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import scheduling.Schedulers;
import testing.Wait;

/** The SDK's HTTP calls, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallsTest {
    final MockWebServer server = new MockWebServer();
    final Schedulers schedulers = new Schedulers();

    interface Api {
        @GET("config/{id}")
        LiveData<ApiResponse<Object>> config(@Path("id") String id);

        @POST("device")
        LiveData<ApiResponse<Response>> register(@Body Device device);
    }

    /** Retrofit with the SDK's adapter: each call becomes a live ApiResponse. */
    Api api() {
        // Each test builds a fresh Retrofit against the local server's URL.
        return new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // The declared type is LiveData<ApiResponse<X>>. The first bound gives
                        // ApiResponse<X>, and the second gives X, the type Moshi reads.
                        Type apiResponse = getParameterUpperBound(0, (ParameterizedType) type);
                        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) apiResponse), schedulers,
                                new ApiResponse.ResponseConverter());
                    }
                }).build().create(Api.class);
    }

    /**
     * Frees the server's port after every test.
     */
    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void callRunsOnceWhenObservedAndPostsItsAnswerOrError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        LiveData<ApiResponse<Response>> accepted = api().register(new Device());
        // Two observers share one LiveData, and the request count of 2 below shows each call goes
        // out only once.
        accepted.observeForever(r -> { });
        accepted.observeForever(r -> { });
        Wait.until(() -> accepted.getValue() != null);
        assertTrue(accepted.getValue().data.isOk());
        LiveData<ApiResponse<Response>> failed = api().register(new Device());
        failed.observeForever(r -> { });
        Wait.until(() -> failed.getValue() != null);
        assertNull(failed.getValue().data);
        // A non-2xx answer leaves data null. The error is the status code and reason phrase, here
        // "500 Server Error".
        assertEquals("500 Server Error", failed.getValue().error);
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void configIsKeptOrItsErrorRecorded() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"theme\":\"dark\"}"));
        server.enqueue(new MockResponse().setResponseCode(404));
        Api api = api();
        ConfigRepository repository = new ConfigRepository(schedulers, api::config);
        // The argument "w1" becomes the last path segment: /config/w1.
        new DispatchRunnable(repository, 10, "w1").run();
        Wait.until(() -> repository.config.getValue() != null);
        assertEquals(Map.of("theme", "dark"), repository.config.getValue());
        // Requests are taken in arrival order, so this is the first call's.
        assertEquals("/config/w1", server.takeRequest().getPath());
        new DispatchRunnable(repository, 10, "w2").run();
        Wait.until(() -> repository.error.getValue() != null);
        // A 404 leaves the kept config alone and records "404 Client Error".
        assertEquals("404 Client Error", repository.error.getValue());
    }

    @Test
    public void deviceIsRegisteredOnlyWhenTheServerAccepts() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        server.enqueue(new MockResponse().setBody("{\"ok\":false}"));
        PushRepository repository = new PushRepository(schedulers, api()::register);
        new DispatchRunnable(repository, 11, new Device()).run();
        Wait.until(() -> repository.registered.getValue() != null);
        assertTrue(repository.registered.getValue());
        new DispatchRunnable(repository, 11, new Device()).run();
        // An answer of {"ok":false} flips registered to false.
        Wait.until(() -> !repository.registered.getValue());
        // A Device with no fields set serialises as an empty JSON object.
        assertEquals("{}", server.takeRequest().getBody().readUtf8());
    }
}
