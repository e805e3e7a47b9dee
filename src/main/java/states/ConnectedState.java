package states;

import app.chat.session.ChatSessionState;
import app.chat.session.StateProvider;

/**
 * The session state while the socket is open.
 */
public abstract class ConnectedState extends ChatSessionState {

    /**
     * Only passes the state provider up; the open-socket subclass adds the service and the
     * binding.
     */
    public ConnectedState(StateProvider stateProvider) {
        super(stateProvider);
    }
}
