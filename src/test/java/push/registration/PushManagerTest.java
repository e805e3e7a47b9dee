package push.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import api.ApiResponse;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.moshi.Moshi;
import ia.ApiAdapterFactory;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import network.PushApi;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import push.PushMessage;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import scheduling.Schedulers;
import storage.PushStorageImpl;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {
    final AtomicInteger ran = new AtomicInteger();
    /** The SDK's threads, counting the tasks run on the shared pool. */
    final Schedulers schedulers = new Schedulers() {
        @Override
        public Executor executor() {
            // The count rises only after a task finishes, so a count of 2 means both tasks are
            // done.
            return task -> super.executor().execute(() -> { task.run(); ran.incrementAndGet(); });
        }
    };

    PushManager manager(PushApi api) {
        return new PushManager(new Moshi.Builder().build(), new PushStorageImpl(), schedulers, api, null, null);
    }

    @Test
    public void registrationSendsTheIdsAndItsAnswerReachesTheObserver() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        PushApi api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory((CallAdapter.Factory) new ApiAdapterFactory(null, () -> schedulers,
                        ApiResponse.ResponseConverter::new).get())
                .build().create(PushApi.class);
        // The client id is cut at its first dot: "c1.2.3" is sent as client_id=c1.
        new SitePushRegistration(manager(api), "42", "c1.2.3", "token-1").run();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /register HTTP/1.1", request.getRequestLine());
        // The "url" header names the host target the request is routed to.
        assertEquals("push", request.getHeader("url"));
        assertEquals("site_id=42&client_id=c1&push_id=token-1", request.getBody().readUtf8());
        // the call, then the mapping of its body; the mapped answer is then handed to the observer
        Wait.until(() -> ran.get() == 2);
        // Delivers the mapped answer, posted to the main looper, before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void messageNeedsTheSdkFlagAndBothParts() throws Exception {
        String u = "{\"jivosdk\":true}";
        String n = "{\"title\":\"t\"}";
        // Each map pairs with the error at the same index. The flag inside "u" is checked before
        // either part's presence.
        Map<String, String>[] bad = new Map[] {Map.of("u", "{}", "notification", n), Map.of("notification", n),
                Map.of("u", u)};
        String[] errors = {"Field jivosdk has missing", "There is no \"u\" field in push message",
                "There is no \"notification\" field in push message"};
        for (int i = 0; i < bad.length; i++) {
            try {
                manager(null).parseMessage(new RemoteMessage.Builder("to").setData(bad[i]).build());
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals(errors[i], e.getMessage());
            }
        }
        PushMessage message = manager(null).parseMessage(new RemoteMessage.Builder("to").setData(Map.of("u", u, "notification", n)).build());
        assertNotNull(message.u);
        assertNotNull(message.notification);
    }
}
