// Stand-in for the private state of facebook-core's AppEventQueue (its collection, executor and flush timer).
package w3;

import com.facebook.appevents.FlushReason;

import f1.AppEventQueueMap;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class AppEventQueue {
    public static final AppEventQueueMap eventQueueMap = new AppEventQueueMap();
    /** More queued events than this are flushed at once. */
    public static final int flushThreshold = 100;
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture<?> scheduledFlush;
    public static final Runnable flushRunnable = () -> flush(FlushReason.TIMER);
    public static volatile FlushReason lastFlushReason;

    /** Hands every queued event on and empties the queues; a pending timed flush is no longer due. */
    public static void flush(FlushReason reason) {
        scheduledFlush = null;
        lastFlushReason = reason;
        // Drops the events; facebook-core's flush sends them to the server.
        eventQueueMap.clear();
    }
}
