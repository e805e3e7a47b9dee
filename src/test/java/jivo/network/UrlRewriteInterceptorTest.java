package jivo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;
import app.logs.LogEmitter;
import app.logs.LogEvent;
import app.logs.LogRepository;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.AppStorage;

@RunWith(RobolectricTestRunner.class)
public class UrlRewriteInterceptorTest {
    private final List<LogEvent> logged = new ArrayList<>();

    @Test
    public void routesEachRequestToTheHostItsUrlHeaderNames() throws Exception {
        AppStorage storage = new AppStorage(RuntimeEnvironment.getApplication());
        try (MockWebServer server = new MockWebServer()) {
            storage.apiHost.setValue("api.test", AppStorage.delegatedProperties[5]);
            storage.host.setValue("node.test:" + server.getPort(), AppStorage.delegatedProperties[4]);
            OkHttpClient client = new OkHttpClient.Builder()
                    .dns(host -> Collections.singletonList(InetAddress.getLoopbackAddress()))
                    .addInterceptor(new UrlRewriteInterceptor(storage, new LogEmitter(new LogRepository() {
                        public void add(LogEvent logEvent) { logged.add(logEvent); }
                        public void clear() { }
                        public MutableLiveData getEvents() { return null; }
                    }))).build();
            String port = ":" + server.getPort();
            // The "sdk" target goes to the fixed SDK host. The request's own port is kept.
            assertEquals("sdk.fensanix.com" + port, send(client, server, "http://x" + port + "/config", "sdk").getHeader("Host"));
            // Config loads are logged with the rewritten URL.
            assertEquals("http://sdk.fensanix.com" + port + "/config", ((LogEvent.LoadConfigEvent) logged.get(0)).url);
            // "push" goes to "push." plus the stored domain.
            storage.domain.setValue("chat.test", AppStorage.delegatedProperties[7]);
            assertEquals("push.chat.test" + port, send(client, server, "http://x" + port + "/p", "push").getHeader("Host"));
            assertEquals("api.test" + port, send(client, server, "http://x" + port + "/a", "api").getHeader("Host"));
            // "node" uses the stored host, including its port. Port 1 is replaced, while the path
            // and query are kept.
            RecordedRequest node = send(client, server, "http://x:1/n?q=1", "node");
            assertEquals("node.test" + port, node.getHeader("Host"));
            assertEquals("/n?q=1", node.getPath());
            // The routing header is stripped before the request leaves.
            assertNull(node.getHeader("url"));
            // Of the four requests, only the config load was logged.
            assertEquals(1, logged.size());
        }
    }

    private RecordedRequest send(OkHttpClient client, MockWebServer server, String url, String target) throws Exception {
        server.enqueue(new MockResponse());
        client.newCall(new Request.Builder().url(url).header("url", target).build()).execute().close();
        return server.takeRequest();
    }
}
