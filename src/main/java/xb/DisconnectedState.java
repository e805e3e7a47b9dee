package xb;

import app.chat.session.StateProvider;
import com.fensanix.sdk.socket.JivoWebSocketService;

/**
 * The server closed the socket; the session connects again (SocketConnector: at once, or when asked before).
 */
public abstract class DisconnectedState extends SocketState {
    /**
     * This state adds nothing to SocketState, so every event it gets is reported.
     */
    public DisconnectedState(StateProvider stateProvider, JivoWebSocketService service) {
        super(stateProvider, service);
    }
}
