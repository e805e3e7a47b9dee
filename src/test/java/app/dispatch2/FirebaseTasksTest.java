package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import app.flutter.executor.FlutterRuntimeHolder;
import app.util.PluginUtils;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.RemoteMessage;
import concurrent.ResultFuture;
import core.CorePlugin;
import executors.DelegatingScheduledExecutor;
import firebase.lite.BackgroundExecutorProvider;
import firebase.lite.LazyProvider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import qe.FirebaseOptionsLoader;
import tasks.ResultCallback;
import te.MessagingPlugin;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTasksTest {

    static final class Callback implements ResultCallback {
        final List<Object> results = new ArrayList<>();

        public void success(Object result) { results.add(result); }
        public void error(Throwable error) { results.add(error); }
    }

    /**
     * Waits at most five seconds, so a task that never runs fails the test instead of hanging it.
     */
    static String threadOf(ExecutorService executor) throws Exception {
        return executor.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void executorsRunTheirTasksOnTheirNamedThreads() throws Exception {
        // The wrapper and its inner executor must both run tasks on threads named with the
        // "Firebase Lite-" prefix.
        DelegatingScheduledExecutor lite = (DelegatingScheduledExecutor) new BackgroundExecutorProvider(1).get();
        assertTrue(threadOf(lite).startsWith("Firebase Lite-"));
        assertTrue(threadOf(lite.executor).startsWith("Firebase Lite-"));
        // An empty LazyProvider gives null rather than throwing.
        assertNull(new LazyProvider<>().get());
        // create(null) returns the shared LITE_EXECUTOR instance, not a new executor.
        assertSame(executors.ExecutorsRegistrar.LITE_EXECUTOR.get(), new PluginUtils().create(null));
        assertSame(FlutterRuntimeHolder.getInstance(), FlutterRuntimeHolder.getInstance());
        // The runtime is a single instance, and its executor's first thread is "flutter-worker-0".
        assertEquals("flutter-worker-0", threadOf(FlutterRuntimeHolder.getInstance().executor));

        // A scheduled task completes its future; one that throws completes it with the error.
        ResultFuture done = new ResultFuture();
        new app.dispatch.DispatchRunnable(1, lite, (Runnable) () -> { }, new ResultFuture.CallbackImpl(done)).run();
        // A Runnable that completes normally leaves null as the future's value.
        assertNull(done.get(5, TimeUnit.SECONDS));
        ResultFuture failed = new ResultFuture();
        new app.dispatch.DispatchRunnable(1, lite, (Runnable) () -> { throw new IllegalStateException("x"); },
                new ResultFuture.CallbackImpl(failed)).run();
        // The task's exception is reported as the cause of an ExecutionException.
        ExecutionException error = assertThrows(ExecutionException.class, () -> failed.get(5, TimeUnit.SECONDS));
        assertTrue(error.getCause() instanceof IllegalStateException);
        ResultFuture repeating = new ResultFuture();
        // With this dispatch code a failing task completes the future exceptionally. Only that
        // state is checked, not the cause.
        new TaskRunnable((Runnable) () -> { throw new IllegalArgumentException(); }, 5, new ResultFuture.CallbackImpl(repeating)).run();
        assertTrue(repeating.isCompletedExceptionally());
    }

    @Test
    public void messagingTopicAndTokenCallsReportTheMissingFirebaseApp() {
        Map<String, Object> arguments = new HashMap<>(Map.of("topic", "news"));
        TaskCompletionSource<Object> subscribe = new TaskCompletionSource<>();
        // No FirebaseApp is initialised here. Subscribe and unsubscribe both report an
        // IllegalStateException through their result objects instead of throwing out of run().
        new TaskRunnable(arguments, 13, subscribe).run();
        assertTrue(subscribe.getTask().getException() instanceof IllegalStateException);
        Callback unsubscribe = new Callback();
        new DispatchRunnable(arguments, 16, unsubscribe).run();
        assertTrue(unsubscribe.results.get(0) instanceof IllegalStateException);
    }

    @Test
    public void initialMessageIsDeliveredOnce() {
        MessagingPlugin plugin = new MessagingPlugin();
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", "m1");
        bundle.putString("chat", "hello");
        // google.message_id is returned as messageId, and the other string entries come back under
        // data.
        plugin.initialMessage = new RemoteMessage(bundle);
        plugin.initialNotification = Map.of("title", "New message");
        TaskCompletionSource<Object> first = new TaskCompletionSource<>();
        new TaskRunnable(plugin, 12, first).run();
        Map<String, Object> message = (Map<String, Object>) first.getTask().getResult();
        assertEquals("m1", message.get("messageId"));
        assertEquals(Map.of("chat", "hello"), message.get("data"));
        // Handing out the initial message clears it, so the second request below gets null.
        assertNull(plugin.initialMessage);
        assertEquals(Map.of("title", "New message"), message.get("notification"));
        TaskCompletionSource<Object> second = new TaskCompletionSource<>();
        new TaskRunnable(plugin, 12, second).run();
        assertNull(second.getTask().getResult());
    }

    @Test
    public void coreCallsDeleteTheNamedAppAndLoadOptions() {
        FirebaseOptions options = new FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("p").build();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), options, "second");
        Callback callback = new Callback();
        // Deleting "second" succeeds with a null result. Deleting the same name again fails with
        // IllegalStateException because the app is already gone.
        new DispatchRunnable("second", 15, callback).run();
        new DispatchRunnable("second", 15, callback).run();
        new DispatchRunnable(new CorePlugin(), 14, callback).run();
        assertNull(callback.results.get(0));
        assertTrue(callback.results.get(1) instanceof IllegalStateException);
        assertTrue(callback.results.get(2) instanceof CorePlugin.DefaultResult);

        TaskCompletionSource<Object> loaded = new TaskCompletionSource<>();
        // Loading the options fails here. The failure goes into the task, with a message starting
        // "Failed to load FirebaseOptions".
        new TaskRunnable(new FirebaseOptionsLoader(RuntimeEnvironment.getApplication()), 11, loaded).run();
        assertTrue(loaded.getTask().getException().getMessage().startsWith("Failed to load FirebaseOptions"));
    }
}
