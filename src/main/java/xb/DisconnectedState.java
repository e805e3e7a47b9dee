package xb;

import app.chat.session.StateProvider;
import com.fensanix.sdk.socket.JivoWebSocketService;

/**
 * The server closed the socket; the session waits to be asked to reconnect.
 */
public abstract class DisconnectedState extends SocketState {
    public DisconnectedState(StateProvider stateProvider, JivoWebSocketService service) {
        super(stateProvider, service);
    }
}
