package xb;

import app.chat.session.CloseReason;
import app.chat.session.StateProvider;
import app.connection.ConnectionController;
import app.connection.ConnectionState;
import app.dispatch2.DispatchRunnable;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.socket.JivoWebSocketService;
import kc.ConnectionStarter;

/**
 * The session's first connection to the server: it opens the socket, and the session is
 * connected once the socket is open.
 */
public class ConnectingState extends states.ConnectingState {
    public final JivoWebSocketService service;
    public final ConnectionStarter starter;

    public ConnectingState(StateProvider stateProvider, JivoWebSocketService service,
            ConnectionController connectionState, ConnectionStarter starter, Timer timer) {
        super(stateProvider, connectionState, timer);
        this.service = service;
        this.starter = starter;
    }

    @Override
    public void connect() {
        // The connecting status is published before the socket is asked to open, so observers see
        // it before any socket event.
        connectionState.transitionTo(ConnectionState.Connecting.INSTANCE);
        // The starter opens the socket; the session counts as connected once the socket is open.
        starter.open(service);
    }

    @Override
    public void setOnline(boolean isOnline) {
        // The number 9 is passed through unchanged to DispatchRunnable.
        new DispatchRunnable(context, 9, this).run();
        // The current state is read after the dispatch has run, so connect goes to whichever state
        // that run left current.
        context.getState().connect();
    }

    @Override
    public void handleError(String str) {
        // The session moves to the error state before the error is handled, so the retry it
        // schedules belongs to that state.
        SocketState.moveTo(context, ErrorState.class).handleError(str);
    }

    @Override
    public void onClosed(CloseReason closeReason) {
        SocketState.moveTo(context, DisconnectedState.class).onClosed(closeReason);
    }

    @Override
    public void stop() {
        // 1000 is the WebSocket normal-closure code.
        service.close(1000, "Stopped");
        connectionState.transitionTo(ConnectionState.Closed.INSTANCE);
        // StoppedState.stop closes the socket again with the same code.
        SocketState.moveTo(context, StoppedState.class).stop();
    }

    @Override
    public void disconnect() {
        // While connecting, these calls are only reported and the state stays the same.
        reportUnexpectedCall("disconnect");
    }

    @Override
    public void handleMessage(SocketMessage socketMessage) {
        reportUnexpectedCall("handleMessage");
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
    public void start() {
        reportUnexpectedCall("start");
    }
}
