package states;

import app.chat.session.ChatSessionState;
import app.chat.session.StateProvider;
import app.connection.ConnectionController;

/**
 * The session state while the socket connects. Once it is open the shown connection state
 * becomes Connected and timer, the countdown to the next attempt, is reset.
 */
public abstract class ConnectingState extends ChatSessionState {
    /**
     * Switched to Connected once the socket is open.
     */
    public final ConnectionController connectionState;
    public final Timer timer;

    /**
     * Countdown to the next connection attempt; it is reset when the socket opens.
     */
    public interface Timer {
        void reset();
    }

    public ConnectingState(StateProvider stateProvider, ConnectionController connectionState, Timer timer) {
        super(stateProvider);
        this.connectionState = connectionState;
        this.timer = timer;
    }
}
