package jivo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import platform.Platform;

@RunWith(RobolectricTestRunner.class)
public class UserAgentInterceptorTest {
    @Test
    public void replacesTheUserAgentWithTheOneItBuilds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse());
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor(context)).build();
            // A caller's User-Agent is replaced rather than added to, so exactly one header
            // arrives.
            client.newCall(new Request.Builder().url(server.url("/config")).header("User-Agent", "other").build())
                    .execute().close();
            RecordedRequest request = server.takeRequest();
            assertEquals(1, request.getHeaders().values("User-Agent").size());
            String userAgent = request.getHeader("User-Agent");
            // The built value names the host app's package and ends with the engine name.
            assertTrue(userAgent, userAgent.contains("; Host=" + context.getPackageName() + ";"));
            assertTrue(userAgent, userAgent.endsWith("); Engine=" + Platform.engineName()));
        }
    }
}
