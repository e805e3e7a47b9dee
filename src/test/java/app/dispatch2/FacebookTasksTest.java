package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.FlushReason;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import w3.AppEventQueue;
import x3.ViewIndexer;

@RunWith(RobolectricTestRunner.class)
public class FacebookTasksTest {

    @Test
    public void appEventIsQueuedWithATimedFlushAndManyAreFlushedAtOnce() throws Exception {
        AccessTokenAppIdPair app = new AccessTokenAppIdPair("token", "app");
        AppEvent event = new AppEvent("ctx", "chat_opened", null, null, false, false, null);
        // The first event is queued and also schedules a timed flush. The count of 1 assumes the
        // queue map starts empty.
        new TaskRunnable(app, 1, event).run();
        assertEquals(1, AppEventQueue.eventQueueMap.getEventCount());
        assertNotNull(AppEventQueue.scheduledFlush);

        // These events take the queue to the flush threshold. That flushes at once with
        // EVENT_THRESHOLD, leaves the count at 0 and clears the pending timed flush.
        for (int i = 0; i < AppEventQueue.flushThreshold; i++) {
            new TaskRunnable(app, 1, event).run();
        }
        assertEquals(0, AppEventQueue.eventQueueMap.getEventCount());
        assertEquals(FlushReason.EVENT_THRESHOLD, AppEventQueue.lastFlushReason);
        assertNull(AppEventQueue.scheduledFlush);
    }

    @Test
    public void onlyTextFieldsAreIndexed() {
        ViewIndexer indexer = new ViewIndexer();
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText(" ann@example.com ");
        // The spaces around the text are trimmed before indexing. The plain TextView below is
        // skipped, so only one entry is recorded.
        new TaskRunnable(field, 2, indexer).run();
        new TaskRunnable(new TextView(RuntimeEnvironment.getApplication()), 2, indexer).run();
        assertEquals(Arrays.asList("ann@example.com"), indexer.indexedTexts);
    }
}
