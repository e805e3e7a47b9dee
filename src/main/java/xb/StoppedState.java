package xb;

import app.chat.session.StateProvider;
import client.SocketClient;
import com.fensanix.sdk.socket.JivoWebSocketService;

/**
 * The session was stopped: its socket is closed until start connects again.
 */
public final class StoppedState extends SocketState {
    public final SocketClient client;

    public StoppedState(StateProvider stateProvider, JivoWebSocketService service, SocketClient client) {
        super(stateProvider, service);
        this.client = client;
    }

    @Override
    public void stop() {
        // Every stop closes the socket again with the normal-closure code 1000.
        service.close(1000, "Stopped");
    }

    @Override
    public void start() {
        // The connecting state is made current before it connects.
        moveTo(context, ConnectingState.class).connect();
    }
}
