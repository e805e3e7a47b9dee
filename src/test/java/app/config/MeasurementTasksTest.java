package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzde;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    /** The measurement service stand-in: records each call it is given. */
    static final class Recorder implements EventRecorder, MeasurementApi {
        final List<String> calls = new ArrayList<>();
        Object activity;
        Bundle params;
        Bundle screen = new Bundle();

        @Override public void onActivityPaused(IObjectWrapper a, long t) { activity = ObjectWrapper.unwrap(a); calls.add("paused"); }
        @Override public void onActivityResumed(IObjectWrapper a, long t) { activity = ObjectWrapper.unwrap(a); calls.add("resumed"); }
        @Override public void setCurrentScreen(IObjectWrapper a, String name, String cls, long t) { activity = ObjectWrapper.unwrap(a); calls.add("screen " + name + " " + cls); }
        @Override public void setUserId(String id, long t) { calls.add("user " + id); }
        @Override public void setDefaultEventParameters(Bundle p) { params = p; }
        /**
         * Answers with its own bundle so the test can check the very same object arrives at the
         * callback.
         */
        @Override public void getCurrentScreenName(zzde receiver) { receiver.l(screen); }
    }

    @Test
    public void tasksReachTheService() throws Exception {
        Recorder recorder = new Recorder();
        MeasurementService service = new MeasurementService(recorder, recorder);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        // ActivityListener is an inner class and needs an outer service instance; the paused and
        // resumed tasks call through it.
        MeasurementService.ActivityListener listener = service.new ActivityListener();
        Bundle params = new Bundle();
        Bundle[] answer = {null};
        // Queued calls are all run the one way, through run().
        for (MeasurementService.Stub task : List.of(new SetUserIdRunnable(service, "u-1"),
                new SetCurrentScreenRunnable(service, activity, "Chat", "ChatActivity"),
                new ActivityPausedRunnable(listener, activity), new ActivityResumedRunnable(listener, activity),
                new EventParamsCallback(service, params), new ScreenNameTask(service, b -> answer[0] = b))) {
            // Tasks run synchronously here, so the calls are recorded in list order.
            task.run();
        }

        // The params and screen-name tasks add no entry to calls; they are checked through params
        // and answer instead.
        assertEquals(List.of("user u-1", "screen Chat ChatActivity", "paused", "resumed"), recorder.calls);
        // Each call unwraps the same activity from its IObjectWrapper.
        assertSame(activity, recorder.activity);
        assertSame(params, recorder.params);
        assertSame(recorder.screen, answer[0]);
    }

    @Test
    public void aDisconnectedServiceIsRefused() {
        // With null for both arguments every task has nothing to call.
        MeasurementService service = new MeasurementService(null, null);
        assertThrows(NullPointerException.class, () -> new SetUserIdRunnable(service, "u-1").run());
        assertThrows(NullPointerException.class, () -> new EventParamsCallback(service, new Bundle()).run());
        // A screen name task that fails still answers its callback, with nothing.
        Bundle[] answer = {new Bundle()};
        // answer starts non-null, so the null afterwards proves the callback was actually called.
        assertThrows(NullPointerException.class, () -> new ScreenNameTask(service, b -> answer[0] = b).run());
        assertNull(answer[0]);
    }
}
