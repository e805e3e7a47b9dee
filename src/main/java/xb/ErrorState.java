package xb;

import android.os.Handler;
import android.os.Looper;
import app.chat.session.StateProvider;
import app.connection.ConnectionController;
import app.connection.ConnectionState;
import app.retry.backoff.DelaySource;
import com.fensanix.sdk.socket.JivoWebSocketService;

/**
 * The socket failed: the session reconnects after the backoff's next delay, or at once when
 * asked.
 */
public final class ErrorState extends SocketState {
    public final DelaySource backoff;
    public final ConnectionController connectionState;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ErrorState(StateProvider stateProvider, JivoWebSocketService service, DelaySource backoff,
            ConnectionController connectionState) {
        super(stateProvider, service);
        this.backoff = backoff;
        this.connectionState = connectionState;
    }

    @Override
    public void handleError(String str) {
        long delay = backoff.nextDelay();
        connectionState.transitionTo(new ConnectionState.Error(delay, delay / 1000));
        handler.postDelayed(() -> {
            if (context.getState() == this) {
                reconnect();
            }
        }, delay);
    }

    @Override
    public void reconnect() {
        moveTo(context, ReconnectingState.class).connect();
    }

    @Override
    public void stop() {
        connectionState.transitionTo(ConnectionState.Closed.INSTANCE);
        moveTo(context, StoppedState.class).stop();
    }
}
