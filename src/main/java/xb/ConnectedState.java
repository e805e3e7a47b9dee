package xb;

import app.chat.session.CloseReason;
import app.chat.session.StateProvider;
import app.connection.ConnectionController;
import app.connection.ConnectionState;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.socket.JivoWebSocketService;

/**
 * The socket is open: the client's messages go out through it and the server's go to their atoms.
 */
public final class ConnectedState extends states.ConnectedState {
    public final JivoWebSocketService service;
    public final ConnectionController connectionState;
    public final TransmitterBinding binding;

    public ConnectedState(StateProvider stateProvider, JivoWebSocketService service,
            ConnectionController connectionState, TransmitterBinding binding) {
        super(stateProvider);
        this.service = service;
        this.connectionState = connectionState;
        this.binding = binding;
    }

    @Override
    public void connect() {
        // From here the client's messages go to this socket until a close, an error or a stop
        // unbinds it.
        binding.bind(service);
    }

    @Override
    public void handleMessage(SocketMessage socketMessage) {
        service.dispatch(socketMessage);
    }

    @Override
    public void sendMessage(String str) {
        service.send(str);
    }

    @Override
    public void onClosed(CloseReason closeReason) {
        // Unbound first, so no message goes out through a closed socket while the next state takes
        // over.
        binding.unbind();
        SocketState.moveTo(context, DisconnectedState.class).onClosed(closeReason);
    }

    @Override
    public void handleError(String str) {
        binding.unbind();
        SocketState.moveTo(context, ErrorState.class).handleError(str);
    }

    @Override
    public void stop() {
        binding.unbind();
        // 1000 is the WebSocket normal closure code.
        service.close(1000, "Stopped");
        // The shown state becomes Closed before the session moves to the stopped state.
        connectionState.transitionTo(ConnectionState.Closed.INSTANCE);
        SocketState.moveTo(context, StoppedState.class).stop();
    }

    @Override
    public void disconnect() {
        // Not valid while connected; the call is reported and nothing changes here.
        reportUnexpectedCall("disconnect");
    }

    @Override
    public void reconnect() {
        reportUnexpectedCall("reconnect");
    }

    @Override
    public void setOnline(boolean isOnline) {
        reportUnexpectedCall("setOnline");
    }

    @Override
    public void start() {
        reportUnexpectedCall("start");
    }
}
