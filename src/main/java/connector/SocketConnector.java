package connector;

import agent.AgentRepository;
import android.os.Handler;
import android.os.Looper;
import app.chat.session.CloseReason;
import app.connection.ConnectionController;
import app.connection.ConnectionState;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.squareup.moshi.Moshi;
import xb.DisconnectedState;
import xb.ReconnectingState;
import xb.StoppedState;

/**
 * The server closed the socket: the session shows it disconnected with its next try in 0 s, and
 * connects again at once, or when asked before.
 */
public final class SocketConnector extends DisconnectedState {
    public final Moshi serializer;
    public final ConnectionController connectionState;
    public final AgentRepository agentRepository;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SocketConnector(JivoWebSocketService stateProvider, JivoWebSocketService service, Moshi serializer,
            ConnectionController connectionState, AgentRepository agentRepository) {
        super(stateProvider, service);
        this.serializer = serializer;
        this.connectionState = connectionState;
        this.agentRepository = agentRepository;
    }

    @Override
    public void onClosed(CloseReason closeReason) {
        // The state is published first, so the session shows the disconnect even if the reconnect
        // below is skipped.
        connectionState.transitionTo(new ConnectionState.Disconnected(0));
        // Posted to the main looper, the reconnect runs after the current work there.
        handler.post(() -> {
            // If start, stop or reconnect moved the state meanwhile, this does nothing, so no
            // second connect starts.
            if (context.getState() == this) {
                reconnect();
            }
        });
    }

    @Override
    public void reconnect() {
        // The state moves first, and connect runs on the new state.
        moveTo(context, ReconnectingState.class).connect();
    }

    @Override
    public void start() {
        reconnect();
    }

    @Override
    public void stop() {
        // Closed is published before the state moves to stopped.
        connectionState.transitionTo(ConnectionState.Closed.INSTANCE);
        moveTo(context, StoppedState.class).stop();
    }
}
