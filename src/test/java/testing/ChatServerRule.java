package testing;

import android.content.Context;
import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;
import app.connection.ConnectionState;
import chatserver.ChatServer;
import com.fensanix.sdk.ui.ChatActivity;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The chat server stand-in, the stored settings that point the SDK at it, and the launcher
 * Activity started against it and connected.
 */
public final class ChatServerRule extends ExternalResource {
    public ChatServer server;
    public ActivityController<ChatActivity> controller;
    public ChatActivity activity;

    @Override
    protected void before() throws Throwable {
        // The server is made to expect the same channel and key that are stored below.
        server = new ChatServer("channel", "key", "4242.1");
        server.trustInThisJvm();
        // commit writes at once; these settings must be in place before the activity is built and
        // starts connecting.
        RuntimeEnvironment.getApplication().getSharedPreferences("sdk_storage", Context.MODE_PRIVATE).edit()
                .putString("host", server.host()).putString("channelId", "channel").putString("channelKey", "key")
                .commit();
        controller = Robolectric.buildActivity(ChatActivity.class).setup();
        activity = controller.get();
        // before() returns only once the activity reports Connected, so each test starts online.
        awaitConnection(ConnectionState.Connected.INSTANCE);
    }

    @Override
    protected void after() {
        // The activity is closed first, so the client is torn down while its server is still up.
        controller.close();
        try {
            server.close();
        } catch (java.io.IOException e) {
            // after() cannot throw a checked exception, so a failure to close is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    public LiveData<ConnectionState> connection() {
        return (LiveData<ConnectionState>) activity.appComponent.connectionStateProvider.get().getState();
    }

    public void awaitConnection(ConnectionState state) throws InterruptedException {
        // Fails through Wait's assertion if the state is not reached in time.
        Wait.until(() -> state.equals(connection().getValue()));
    }
}
