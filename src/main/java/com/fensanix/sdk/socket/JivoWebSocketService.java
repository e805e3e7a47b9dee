package com.fensanix.sdk.socket;

import app.chat.session.ChatSessionState;
import app.chat.session.CloseReason;
import app.chat.session.StateProvider;
import app.chat.session.StateRegistry;
import app.logs.LogSink;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import java.net.URI;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import sb.AtomProcessor;
import scheduling.Schedulers;
import xb.IdleState;

/**
 * The SDK's socket to the chat server: one okhttp WebSocket at a time, whose events go on the main
 * thread to the session's current state. It is also the states' provider, through the chat scope's
 * state registry; the chat scope built around it gives it what it takes.
 */
public class JivoWebSocketService extends WebSocketListener implements StateProvider {
    public Provider<StateRegistry> registry;
    public Provider<AtomProcessor> atomProcessor;
    public Provider<OkHttpClient> httpClient;
    public Provider<LogSink> logSink;
    public Provider<Schedulers> schedulers;
    public WebSocket socket;
    public URI uri;

    /**
     * Joins the service to the chat scope built around it: its state registry and atom processor,
     * and the graph's HTTP client, log sink and threads. The session starts in the idle state.
     */
    public void attach(Provider<StateRegistry> registry, Provider<AtomProcessor> atomProcessor,
            Provider<OkHttpClient> httpClient, Provider<LogSink> logSink, Provider<Schedulers> schedulers) {
        // Must run before any other method: every state call and every socket event goes through
        // these providers.
        this.registry = registry;
        this.atomProcessor = atomProcessor;
        this.httpClient = httpClient;
        this.logSink = logSink;
        this.schedulers = schedulers;
        // Needs registry, set just above, to find and set the idle state.
        setState(findState(IdleState.class));
    }

    @Override
    public ChatSessionState findState(Class<? extends ChatSessionState> type) {
        // The state lives in the registry; each call fetches it from there, so none is cached
        // here.
        return registry.get().findState(type);
    }

    @Override
    public ChatSessionState getState() {
        return registry.get().getState();
    }

    @Override
    public void setState(ChatSessionState state) {
        registry.get().setState(state);
    }

    public void start() {
        getState().start();
    }

    public void stop() {
        getState().stop();
    }

    public void reconnect() {
        getState().reconnect();
    }

    /**
     * Opens a socket at the address; an address that is no web-socket one fails as the socket
     * would.
     */
    public void open(URI uri) {
        // uri is kept even when the request cannot be built.
        this.uri = uri;
        OkHttpClient client = httpClient.get();
        Request request;
        try {
            // okhttp turns ws and wss into http and https; any other scheme throws
            // IllegalArgumentException.
            request = new Request.Builder().url(uri.toString()).build();
        } catch (IllegalArgumentException e) {
            // Cleared first, so the failure, sent for a null socket, passes the check in onMain.
            socket = null;
            onFailure(null, e, null);
            return;
        }
        socket = client.newWebSocket(request, this);
    }

    public void close(int code, String reason) {
        WebSocket socket = this.socket;
        // Cleared before closing, so this socket's own closing and failure events are dropped by
        // onMain.
        this.socket = null;
        if (socket != null) {
            socket.close(code, reason);
        }
    }

    public boolean send(String text) {
        WebSocket socket = this.socket;
        // False when there is no socket, or when okhttp refuses the text because the socket is
        // closing or its queue is full. Only queued text is logged.
        if (socket == null || !socket.send(text)) {
            return false;
        }
        log().sent(text);
        return true;
    }

    /**
     * Hands a message the server sent to the atom it names.
     */
    public void dispatch(SocketMessage message) {
        atomProcessor.get().process(message);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        onMain(webSocket, () -> {
            log().connected();
            getState().setOnline(true);
        });
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        onMain(webSocket, () -> {
            log().received(text);
            SocketMessage message = atomProcessor.get().read(text);
            if (message != null) {
                getState().handleMessage(message);
            }
        });
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the server's close at once on okhttp's thread, even when the state update below
        // is then dropped.
        webSocket.close(code, reason);
        onMain(webSocket, () -> {
            log().disconnected(code, reason);
            socket = null;
            getState().onClosed(new CloseReason.DisconnectedByServer(code, reason));
        });
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable error, Response response) {
        onMain(webSocket, () -> {
            log().error(error);
            socket = null;
            // String.valueOf turns a null message into the text "null".
            getState().handleError(String.valueOf(error.getMessage()));
        });
    }

    private LogSink log() {
        return logSink.get();
    }

    /**
     * Runs an event of the current socket on the main thread; events of a socket already replaced
     * or closed are dropped.
     */
    private void onMain(WebSocket webSocket, Runnable event) {
        Executor main = schedulers.get().callbackExecutor();
        main.execute(() -> {
            // Checked when the task runs on the main thread, so an event is also dropped if its
            // socket was replaced after the event but before the run.
            if (webSocket == socket) {
                event.run();
            }
        });
    }
}
