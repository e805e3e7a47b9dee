package xb;

import android.os.Handler;
import android.os.Looper;
import app.chat.session.StateProvider;
import app.connection.ConnectionController;
import app.connection.ConnectionState;
import app.retry.backoff.DelaySource;
import com.fensanix.sdk.socket.JivoWebSocketService;

/**
 * The socket failed: the session reconnects after the backoff's next delay, counting it down, or
 * at once when asked.
 */
public final class ErrorState extends SocketState {
    public final DelaySource backoff;
    public final ConnectionController connectionState;
    /**
     * Countdown ticks run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ErrorState(StateProvider stateProvider, JivoWebSocketService service, DelaySource backoff,
            ConnectionController connectionState) {
        super(stateProvider, service);
        this.backoff = backoff;
        this.connectionState = connectionState;
    }

    /**
     * Shows the seconds to the next try, rounded up, and counts them down each second; the try
     * follows when they run out.
     */
    @Override
    public void handleError(String str) {
        // Each error takes the backoff's next delay, in milliseconds.
        long delay = backoff.nextDelay();
        // The seconds are rounded up: a delay of 2500 shows 3 and a delay of 1000 shows 1.
        ConnectionState.Error error = new ConnectionState.Error(delay, (delay + 999) / 1000);
        connectionState.transitionTo(error);
        // The first tick comes when the shown count should drop by one. For 2500 that is 500 ms,
        // followed by two ticks of 1000 ms, so the last one fires 2500 ms after the error.
        countDown(error, delay - (error.seconds - 1) * 1000);
    }

    private void countDown(ConnectionState.Error error, long next) {
        handler.postDelayed(() -> {
            // A tick that fires after the session has left this state does nothing, and the chain
            // of ticks ends there.
            if (context.getState() != this) {
                return;
            }
            if (error.seconds > 1) {
                ConnectionState.Error later = ConnectionState.Error.copyWithSeconds(error, error.seconds - 1);
                connectionState.transitionTo(later);
                countDown(later, 1000);
            } else {
                reconnect();
            }
        }, next);
    }

    @Override
    public void reconnect() {
        moveTo(context, ReconnectingState.class).connect();
    }

    @Override
    public void stop() {
        // Closed is published before the session moves to the stopped state.
        connectionState.transitionTo(ConnectionState.Closed.INSTANCE);
        moveTo(context, StoppedState.class).stop();
    }
}
