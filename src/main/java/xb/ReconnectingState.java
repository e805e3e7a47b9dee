package xb;

import app.chat.session.StateProvider;
import app.connection.ConnectionController;
import app.connection.ConnectionState;
import app.retry.backoff.DelaySource;
import app.retry.backoff.RandomBackoff;
import com.fensanix.sdk.socket.JivoWebSocketService;
import kc.ConnectionStarter;

/**
 * Connects again to the address last used; once connected, the backoff starts over.
 */
public final class ReconnectingState extends ConnectingState {
    public ReconnectingState(StateProvider stateProvider, JivoWebSocketService service, DelaySource backoff,
            ConnectionController connectionState) {
        // No starter is passed here, and connect below never reads one. The reset callback sets
        // the backoff's current delay to that of a new RandomBackoff, which requires the backoff
        // to be a RandomBackoff.
        super(stateProvider, service, connectionState, null,
                () -> ((RandomBackoff) backoff).currentDelay = new RandomBackoff().currentDelay);
    }

    @Override
    public void connect() {
        connectionState.transitionTo(ConnectionState.Reconnecting.INSTANCE);
        // Reopens at service.uri, the address the service holds from its last open.
        service.open(service.uri);
    }
}
