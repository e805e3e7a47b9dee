package xb;

import app.chat.session.ChatSessionState;
import app.chat.session.CloseReason;
import app.chat.session.StateProvider;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.socket.JivoWebSocketService;

/**
 * A session state of the socket; the events it does not expect are reported.
 */
public abstract class SocketState extends ChatSessionState {
    public final JivoWebSocketService service;

    public SocketState(StateProvider stateProvider, JivoWebSocketService service) {
        super(stateProvider);
        this.service = service;
    }

    /**
     * Makes the state of the given class the session's current one and returns it.
     */
    public static ChatSessionState moveTo(StateProvider context, Class<? extends ChatSessionState> type) {
        // The state comes from the provider's lookup by class, not a new instance.
        ChatSessionState next = context.findState(type);
        // The state becomes current before it is returned, so anything the caller invokes on it
        // sees it as the current state.
        context.setState(next);
        return next;
    }

    /**
     * By default every event is only reported and leaves the current state unchanged; subclasses
     * override only the events they act on.
     */
    @Override
    public void connect() {
        reportUnexpectedCall("connect");
    }

    @Override
    public void disconnect() {
        reportUnexpectedCall("disconnect");
    }

    @Override
    public void handleError(String str) {
        reportUnexpectedCall("handleError");
    }

    @Override
    public void handleMessage(SocketMessage socketMessage) {
        reportUnexpectedCall("handleMessage");
    }

    @Override
    public void onClosed(CloseReason closeReason) {
        reportUnexpectedCall("onClosed");
    }

    @Override
    public void reconnect() {
        reportUnexpectedCall("reconnect");
    }

    @Override
    public void sendMessage(String str) {
        reportUnexpectedCall("sendMessage");
    }

    @Override
    public void setOnline(boolean isOnline) {
        reportUnexpectedCall("setOnline");
    }

    @Override
    public void start() {
        reportUnexpectedCall("start");
    }

    @Override
    public void stop() {
        reportUnexpectedCall("stop");
    }
}
