// Stand-in for the chat server: takes the SDK's socket on this machine and answers it as the SDK's atoms expect.
package chatserver;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.ByteString;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A chat server on okhttp's MockWebServer over TLS. It takes the socket at
 * wss://localhost:PORT/atom/CHANNEL_ID:CHANNEL_KEY (a token query may follow). On open it names the
 * client ("atom/me.id"), sends the history it holds and "atom/me.history", naming the oldest message
 * sent while it holds older ones; asked with "atom/me.history" for the messages before an id, it
 * sends up to a page of the older ones and a new "atom/me.history". Each chat message the client
 * sends is named ("atom/message.id" with the client's context) and acknowledged as delivered
 * ("atom/message.ack"); the client's atoms are only recorded. A run or a test sends agent messages,
 * typing and other atoms, and may close the socket or restart. Ids are "timestamp.sequence".
 * Files: GET /media/sign?name=NAME answers a MediaSignResponse (the address /media of this server,
 * a timestamp, its HMAC signature of name and timestamp, and the file's address as the media id),
 * or refuses with "filetransfer_disabled" while fileTransferDisabled; POST to
 * /media/NAME?ts=TS&sign=SIGN&public stores the file when the signature holds (403 otherwise) and it
 * is at most maxFileSize bytes (413 otherwise).
 */
public final class ChatServer implements Closeable {
    public static final String HOST = "localhost";
    public static final int PAGE = 20;

    public MockWebServer server;
    /** One certificate for every server in this JVM, as a host keeps its own: a client made once trusts each. */
    public static final HeldCertificate CERTIFICATE =
            new HeldCertificate.Builder().addSubjectAlternativeName(HOST).build();

    public final HeldCertificate certificate = CERTIFICATE;
    public final String channelId;
    public final String channelKey;
    public final String clientId;
    public final List<JSONObject> history = new ArrayList<>();
    /** Messages older than the history, oldest first. */
    public final List<JSONObject> olderHistory = new ArrayList<>();
    public final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
    public final AtomicLong lastTimestamp = new AtomicLong();
    public final AtomicLong sequence = new AtomicLong();
    public volatile WebSocket socket;
    public volatile int connections;
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public volatile boolean fileTransferDisabled;
    public volatile long maxFileSize = Long.MAX_VALUE;
    private final byte[] signingKey = new byte[32];

    public ChatServer(String channelId, String channelKey, String clientId) throws IOException {
        this.channelId = channelId;
        this.channelKey = channelKey;
        this.clientId = clientId;
        new SecureRandom().nextBytes(signingKey);
        // a port named up front: the server then reuses its address, so that restart() may take it again
        // while the sockets it broke off are still closing
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName(HOST))) {
            port = free.getLocalPort();
        }
        start(port);
    }

    private void start(int port) throws IOException {
        HandshakeCertificates certificates = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        server = new MockWebServer();
        server.useHttps(certificates.sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                HttpUrl url = request.getRequestUrl();
                if (url.encodedPath().equals("/media/sign")) {
                    return sign(url.queryParameter("name"));
                }
                if (url.encodedPath().startsWith("/media/") && request.getMethod().equals("POST")) {
                    return upload(url.pathSegments().get(1), url.queryParameter("ts"), url.queryParameter("sign"),
                            request.getBody().readByteArray());
                }
                if (path == null || !path.split("\\?")[0].equals("/atom/" + channelId + ":" + channelKey)) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().withWebSocketUpgrade(new ClientSocket());
            }
        });
        server.start(InetAddress.getByName(HOST), port);
    }

    /**
     * Where a file of this name may go: signed for now, or refused while file transfer is disabled.
     */
    private MockResponse sign(String name) {
        try {
            JSONObject answer = new JSONObject().put("ok", !fileTransferDisabled);
            if (fileTransferDisabled) {
                answer.put("error_list", new JSONArray().put("filetransfer_disabled"));
            } else {
                long ts = System.currentTimeMillis() / 1000;
                answer.put("sign", signature(name, ts)).put("ts", ts).put("url", "https://" + host() + "/media")
                        .put("metadata", fileUrl(name)).put("error_list", new JSONArray());
            }
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private MockResponse upload(String name, String ts, String sign, byte[] body) {
        if (ts == null || sign == null || !MessageDigest.isEqual(signature(name, Long.parseLong(ts)).getBytes(),
                sign.getBytes())) {
            return new MockResponse().setResponseCode(403);
        }
        if (body.length > maxFileSize) {
            return new MockResponse().setResponseCode(413);
        }
        files.put(name, body);
        return new MockResponse();
    }

    private String signature(String name, long ts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return ByteString.of(mac.doFinal((name + ":" + ts).getBytes(StandardCharsets.UTF_8))).hex();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The address of the file of this name on this server.
     */
    public String fileUrl(String name) {
        return "https://" + host() + "/media/" + name;
    }

    /**
     * The host setting that points the SDK here.
     */
    public String host() {
        return HOST + ":" + server.getPort();
    }

    /**
     * Makes this JVM trust the server's certificate through its trust store setting, as a device
     * trusts the CA of a server it talks to.
     */
    public void trustInThisJvm() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("chat-server", certificate.certificate());
        File file = File.createTempFile("chat-server", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "chat-server".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "chat-server");
    }

    /**
     * A new id, its timestamp later than every id before.
     */
    public String nextId() {
        long now = System.currentTimeMillis() / 1000;
        long timestamp = lastTimestamp.updateAndGet(last -> Math.max(now, last + 1));
        return timestamp + "." + sequence.incrementAndGet();
    }

    public JSONObject atom(String type, String data, String from) {
        try {
            return new JSONObject().put("type", type).putOpt("data", data).putOpt("from", from);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Sends an atom to the client; false when no socket is open.
     */
    public boolean send(JSONObject atom) {
        WebSocket socket = this.socket;
        return socket != null && socket.send(atom.toString());
    }

    public JSONObject agentMessage(String agentId, String type, String data) throws JSONException {
        return atom(type, data, agentId).put("id", nextId());
    }

    public boolean sendAgentMessage(String agentId, String text) throws JSONException {
        return send(agentMessage(agentId, "text/plain", text));
    }

    public boolean sendTyping(String agentId, String text) {
        return send(atom("atom/user.typing", text, agentId));
    }

    /**
     * Closes the socket as the server does, with a code and reason.
     */
    public void closeSocket(int code, String reason) {
        WebSocket socket = this.socket;
        if (socket != null) {
            socket.close(code, reason);
        }
    }

    /**
     * Goes down and comes back at the same address: open sockets break off without a close.
     */
    public void restart() throws IOException {
        int port = server.getPort();
        socket = null;
        server.shutdown();
        start(port);
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private final class ClientSocket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections++;
            webSocket.send(atom("atom/me.id", clientId, null).toString());
            synchronized (history) {
                for (JSONObject message : history) {
                    webSocket.send(message.toString());
                }
                String oldest = olderHistory.isEmpty() || history.isEmpty() ? "" : history.get(0).optString("id");
                webSocket.send(atom("atom/me.history", oldest, null).toString());
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                JSONObject message = new JSONObject(text);
                received.add(message);
                String type = message.getString("type");
                if (type.equals("atom/me.history")) {
                    sendOlderHistory(webSocket, message.optString("data"));
                }
                if (type.startsWith("atom/")) {
                    return;
                }
                String id = nextId();
                webSocket.send(atom("atom/message.id", id, null).put("context", message.optString("context")).toString());
                webSocket.send(atom("atom/message.ack", id, null).toString());
            } catch (JSONException e) {
                webSocket.close(1003, "Not a message");
            }
        }

        /**
         * The page of older messages before the one named, and "atom/me.history" naming the oldest
         * of them while still older ones remain.
         */
        private void sendOlderHistory(WebSocket webSocket, String before) {
            synchronized (history) {
                int end = olderHistory.size();
                for (int i = 0; i < olderHistory.size(); i++) {
                    if (olderHistory.get(i).optString("id").equals(before)) {
                        end = i;
                    }
                }
                int start = Math.max(0, end - PAGE);
                for (JSONObject message : olderHistory.subList(start, end)) {
                    webSocket.send(message.toString());
                }
                String oldest = start > 0 ? olderHistory.get(start).optString("id") : "";
                webSocket.send(atom("atom/me.history", oldest, null).toString());
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
        }
    }
}
