package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.chat.history.HistoryState;
import app.chat.history.HistoryStore;
import app.connection.ConnectionState;
import app.typing.TypingState;
import com.fensanix.sdk.model.pojo.message.ClientMessage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import messages.HistoryMessage;
import messages.MessageStatus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import progress.ProgressState;
import storage.AppStorage;
import testing.ChatServerRule;
import testing.Wait;

/**
 * The chat session as the launcher builds it, against the chat server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest {
    @Rule
    public final ChatServerRule chat = new ChatServerRule();

    @Test
    public void socketStatesDriveTheConnectionStateAndReconnectByTheBackoff() throws Exception {
        List<ConnectionState> states = new ArrayList<>();
        // Attached before the restart so every state from here on is recorded.
        chat.connection().observeForever(states::add);
        chat.server.restart();
        // Restarting the server drops the socket, which puts the connection into Error with a
        // reconnect delay.
        Wait.until(() -> chat.connection().getValue() instanceof ConnectionState.Error);
        long delay = ((ConnectionState.Error) chat.connection().getValue()).timeToReconnect;
        // The first backoff must fall between 3000 and 6000 ms.
        assertTrue(delay >= 3000 && delay < 6000);
        // The retry is scheduled on the main looper, so its clock has to move by the delay or the
        // reconnect never runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
        chat.awaitConnection(ConnectionState.Connected.INSTANCE);
        // Two connections: the first one and the retry after the backoff.
        assertEquals(2, chat.server.connections);

        // the server closes the socket: the next try follows at once
        chat.server.closeSocket(4000, "Bye");
        // The third connection comes without the clock moving, because a server close needs no
        // backoff.
        Wait.until(() -> chat.server.connections == 3);
        chat.awaitConnection(ConnectionState.Connected.INSTANCE);
        chat.activity.service.stop();
        // Stopping the service ends in Closed with no further retry.
        chat.awaitConnection(ConnectionState.Closed.INSTANCE);
        assertEquals(List.of("Connected", "Error", "Reconnecting", "Connected", "Disconnected", "Reconnecting",
                "Connected", "Closed"), names(states));
    }

    @Test
    public void atomsUpdateTheirRepositories() throws Exception {
        AppComponent app = chat.activity.appComponent;
        chat.server.send(chat.server.atom("atom/user", null, "17"));
        chat.server.send(chat.server.atom("atom/user.name", "Anna", "17"));
        chat.server.send(chat.server.atom("atom/user.title", "Support", "17"));
        chat.server.send(chat.server.atom("atom/user.photo", "https://localhost/anna.png", "17"));
        chat.server.sendTyping("17", "Hel");
        chat.server.send(chat.server.atom("atom/me.url.path", "/4242", null));
        chat.server.send(chat.server.atom("atom/chat.rate",
                "{\"type\":\"five\",\"icon\":\"star\",\"condition_name\":\"on_close\",\"condition_value\":1}", null));
        Wait.until(() -> app.typingRepositoryProvider.get().getState().getValue().agents.size() == 1);
        chat.server.sendAgentMessage("17", "Hello");
        chat.server.send(chat.server.agentMessage("17", "image/webp", "https://localhost/a.webp"));

        HistoryStore history = app.messageStoreProvider.get();
        // The text and the image are stored as two messages, in the order sent.
        Wait.until(() -> history.getState().messages.size() == 2);
        assertEquals("Hello", history.getState().messages.get(0).data);
        assertEquals("image/webp", history.getState().messages.get(1).type);
        Wait.until(() -> app.typingRepositoryProvider.get().getState().getValue().agents.isEmpty());
        // The user atoms for id 17 build one agent from its name, title and photo.
        Wait.until(() -> app.databaseRepositoryProvider.get().agentState().getValue().size() == 1);
        ProgressState agent = app.databaseRepositoryProvider.get().agentState().getValue().get(0);
        assertEquals("17 Anna Support https://localhost/anna.png",
                agent.id + " " + agent.name + " " + agent.title + " " + agent.photo);
        AppStorage storage = app.accountProvider.get();
        // Index 2 is the descriptor of the urlPath property.
        assertEquals("/4242", storage.urlPath.getValue(AppStorage.delegatedProperties[2]));
        // Rate settings are parsed from the atom's JSON value.
        Wait.until(() -> app.chatStateProvider.get().rateSettings.getValue() != null);
        assertEquals("on_close", app.chatStateProvider.get().rateSettings.getValue().getConditionName());
    }

    @Test
    public void clientMessageStatusFollowsTheServersAnswers() throws Exception {
        AppComponent app = chat.activity.appComponent;
        ClientMessage message = ClientMessage.Factory.create("text/plain", "Hi");
        app.notificationStoreProvider.get().add(message);
        assertTrue(app.uploadStoreProvider.get().sendMessage(message));

        // poll waits at most 5 seconds and gives null on timeout, which fails on the next line.
        JSONObject sent = chat.server.received.poll(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(message.getContext(), sent.getString("context"));
        HistoryStore history = app.messageStoreProvider.get();
        // Done only once the single history entry has reached Delivered.
        Wait.until(() -> history.getState().messages.size() == 1
                && history.getState().messages.get(0).status == MessageStatus.Delivered.instance);
        HistoryMessage delivered = history.getState().messages.get(0);
        assertEquals("Hi 4242.1", delivered.data + " " + delivered.from);
        assertTrue(app.notificationStoreProvider.get().messages.isEmpty());
    }

    private static List<String> names(List<ConnectionState> states) {
        List<String> names = new ArrayList<>();
        for (ConnectionState state : states) {
            String name = state.getClass().getSimpleName();
            // the seconds counted down to a try are one state each
            if (names.isEmpty() || !names.get(names.size() - 1).equals(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
