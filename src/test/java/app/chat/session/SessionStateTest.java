package app.chat.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.connection.ConnectionState;
import app.connection.DefaultConnectionController;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import states.ConnectedState;
import tracking.Tracker;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {

    /**
     * A concrete ConnectedState whose connect() reports an unexpected call and whose other events
     * do nothing, so the only log the test sees comes from connect().
     */
    static final class Connected extends ConnectedState {
        Connected(StateProvider provider) { super(provider); }
        public void connect() { reportUnexpectedCall("connect"); }
        public void disconnect() { }
        public void handleError(String str) { }
        public void handleMessage(SocketMessage socketMessage) { }
        public void onClosed(CloseReason closeReason) { }
        public void reconnect() { }
        public void sendMessage(String str) { }
        public void setOnline(boolean isOnline) { }
        public void start() { }
        public void stop() { }
    }

    @Test
    public void theRegistryMakesStatesByClassAndSwitchesToTheOneGiven() {
        // The one-element array lets the factory lambda reach the registry it is handed to,
        // because a local cannot be read inside its own initializer.
        StateRegistry[] registry = new StateRegistry[1];
        registry[0] = new StateRegistry(Map.of(ConnectedState.class, () -> new Connected(registry[0])));
        ChatSessionState found = registry[0].findState(ConnectedState.class);
        // findState builds a new state on every call; it does not cache one per class.
        assertNotSame(found, registry[0].findState(ConnectedState.class));
        // A new registry has no current state until setState is called.
        assertNull(registry[0].getState());
        registry[0].setState(found);
        assertSame(found, registry[0].getState());
        found.connect();
        // The first log under Tracker.TAG is read, so nothing else in this test may log under that
        // tag before connect().
        assertEquals("Call connect on Connected, something wrong", ShadowLog.getLogsForTag(Tracker.TAG).get(0).msg);
    }

    @Test
    public void closeReasonsAndConnectionStatesCompareByTheirData() {
        assertEquals(new CloseReason.DisconnectedByServer(1000, "bye"), new CloseReason.DisconnectedByServer(1000, "bye"));
        assertNotEquals(new CloseReason.DisconnectedByServer(1001, "bye"), new CloseReason.DisconnectedByServer(1000, "bye"));
        assertEquals("DisconnectedByServer(code=1000, message=bye)", new CloseReason.DisconnectedByServer(1000, "bye").toString());
        assertEquals("Blacklisted", CloseReason.Blacklisted.INSTANCE.toString());
        ConnectionState.Disconnected waiting = new ConnectionState.Disconnected(30);
        // copyWithSeconds keeps the first value and replaces the second: Disconnected(30) copied
        // with 12 equals Disconnected(30, 12).
        assertEquals(new ConnectionState.Disconnected(30, 12), ConnectionState.Disconnected.copyWithSeconds(waiting, 12));
        // Error(29, 0) copied with 12 gives Error(29, 12), which differs from Error(30, 12) in its
        // first value.
        assertNotEquals(new ConnectionState.Error(30, 12), ConnectionState.Error.copyWithSeconds(new ConnectionState.Error(29, 0), 12));
    }

    @Test
    public void eachConnectionTransitionReachesTheObserver() {
        DefaultConnectionController connection = new DefaultConnectionController();
        List<Object> seen = new ArrayList<>();
        // The observer records each value in order; a dropped or merged transition fails the list
        // below.
        connection.getState().observeForever(seen::add);
        connection.transitionTo(ConnectionState.Connecting.INSTANCE);
        connection.transitionTo(new ConnectionState.Disconnected(30));
        connection.transitionTo(ConnectionState.Connected.INSTANCE);
        // The one-argument Disconnected(30) equals Disconnected(30, 0).
        assertEquals(List.of(ConnectionState.Connecting.INSTANCE, new ConnectionState.Disconnected(30, 0),
                ConnectionState.Connected.INSTANCE), seen);
    }
}
