package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import agents.AgentUpdater;
import app.chat.session.ChatSessionState;
import app.chat.session.CloseReason;
import app.chat.session.StateProvider;
import app.connection.ConnectionState;
import app.connection.DefaultConnectionController;
import app.logs.LogEvent;
import app.logs.LogRepositoryImpl;
import app.state.StateStore;
import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import notifications.NotificationHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import progress.ProgressState;
import scheduling.Schedulers;
import states.ConnectedState;
import states.ConnectingState;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class ChatTasksTest {
    /**
     * One Schedulers instance is shared by everything this class creates.
     */
    final Schedulers schedulers = new Schedulers();

    @Test
    public void logEventsArePublishedAsNewListsInOrder() throws Exception {
        LogRepositoryImpl logs = new LogRepositoryImpl(schedulers);
        // The initial list is kept to show that add publishes a new list instead of changing the
        // old one.
        List<LogEvent> before = logs.eventsFlow.getValue();
        LogEvent first = new LogEvent.SentEvent(1, "ping");
        logs.add(first);
        logs.add(new LogEvent.ReceivedEvent(2, "pong"));
        // Publishing is asynchronous, so the size is waited for.
        Wait.until(() -> logs.eventsFlow.getValue().size() == 2);
        assertSame(first, logs.eventsFlow.getValue().get(0));
        assertNotSame(before, logs.eventsFlow.getValue());
        assertTrue(before.isEmpty());
    }

    @Test
    public void delayedUpdateRunsOnTheStoreThreadAfterItsDelay() throws Exception {
        // The empty body makes an anonymous subclass; "Store" is the name of the thread that runs
        // updates.
        StateStore<String> store = new StateStore<String>(schedulers, "Store", "idle") { };
        List<String> threads = new ArrayList<>();
        store.updateDelayed(500, builder -> {
            builder.transform = state -> { threads.add(Thread.currentThread().getName()); return state + "+1"; };
            return Unit.INSTANCE;
        });
        // At 499 ms the update is not yet due; the sleep gives the store thread time to show that
        // nothing ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        Thread.sleep(50);
        assertEquals("idle", store.state);
        // The last millisecond makes it due, and the transform then runs on the "Store" thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Wait.until(() -> "idle+1".equals(store.stateFlow.getValue()));
        assertEquals(List.of("Store"), threads);
    }

    @Test
    public void agentsAreWrittenByIdAndABadIdIsRefused() {
        AgentUpdater updater = new AgentUpdater(new SdkDb());
        new DispatchRunnable(updater, 6, new ProgressState("12", "Ann", "Support", "a.png")).run();
        new TaskRunnable(updater, 8, new ProgressState("12", "Ann B", "Sales", "b.png")).run();
        // Both tasks write agent 12, and the second replaces the first, leaving one row with its
        // title.
        assertEquals(1, updater.database.agentDao().agents.size());
        assertEquals("Sales", updater.database.agentDao().agents.get(12L).title);
        // The id is parsed as a long, so "x" throws NumberFormatException.
        assertThrows(NumberFormatException.class, () -> new TaskRunnable(updater, 8, new ProgressState("x", "", "", "")).run());
    }

    @Test
    public void notificationChannelIsMadeThenTheHelperReleasedBeforeTheFollowUp() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationHelper helper = new NotificationHelper(context, schedulers);
        List<Object> managerSeen = new ArrayList<>();
        // The cast picks the Function0 form of the argument.
        new DispatchRunnable(helper, 8, (kotlin.jvm.functions.Function0<Unit>) () -> {
            managerSeen.add(helper.manager);
            return Unit.INSTANCE;
        }).run();
        // Runs the follow-up that was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals("Chat", manager.getNotificationChannel(NotificationHelper.CHANNEL_ID).getName());
        assertEquals(1, managerSeen.size());
        // The follow-up sees a null manager: the helper is released before it runs.
        assertNull(managerSeen.get(0));
    }

    @Test
    public void openSocketShowsConnectedAndResetsTheTimer() {
        DefaultConnectionController connection = new DefaultConnectionController();
        List<String> calls = new ArrayList<>();
        StateProvider provider = new StateProvider() {
            // Returns null, so the following setState receives null, as the expected list shows.
            public ChatSessionState findState(Class<? extends ChatSessionState> type) { calls.add(type.getSimpleName()); return null; }
            public ChatSessionState getState() { return null; }
            public void setState(ChatSessionState state) { calls.add("set " + state); }
        };
        ConnectingState connecting = new ConnectingState(provider, connection, () -> calls.add("reset")) {
            public void connect() { }
            public void disconnect() { }
            public void handleError(String str) { }
            public void handleMessage(SocketMessage socketMessage) { }
            public void onClosed(CloseReason closeReason) { }
            public void reconnect() { }
            public void sendMessage(String str) { }
            public void setOnline(boolean isOnline) { }
            public void start() { }
            public void stop() { }
        };
        new DispatchRunnable(provider, 9, connecting).run();
        assertSame(ConnectionState.Connected.INSTANCE, connection.getState().getValue());
        // Order matters: ConnectedState is found, then set, and only then is the timer reset.
        assertEquals(List.of(ConnectedState.class.getSimpleName(), "set null", "reset"), calls);
    }
}
