package xb;

import app.chat.session.StateProvider;
import com.fensanix.sdk.socket.JivoWebSocketService;
import kc.ConnectionStarter;

/**
 * Before the session starts: start connects, stop stops.
 */
public final class IdleState extends SocketState {
    public final ConnectionStarter starter;

    public IdleState(StateProvider stateProvider, JivoWebSocketService service, ConnectionStarter starter) {
        super(stateProvider, service);
        this.starter = starter;
    }

    @Override
    public void start() {
        // The connecting state is made current before connect runs, so the socket events that
        // follow reach it.
        moveTo(context, ConnectingState.class).connect();
    }

    @Override
    public void stop() {
        // Stopping before any start still goes through StoppedState.stop, which closes the socket.
        moveTo(context, StoppedState.class).stop();
    }
}
