// Stand-in for facebook-core's AppEventCollection, whose session lookup is private.
package f1;

import com.facebook.appevents.AccessTokenAppIdPair;

import java.util.HashMap;

import w3.SessionEventQueue;

/** One event queue per access token and app. */
public final class AppEventQueueMap {
    public final HashMap<AccessTokenAppIdPair, SessionEventQueue> queues = new HashMap<>();

    public synchronized SessionEventQueue getSessionEventQueue(AccessTokenAppIdPair key) {
        SessionEventQueue queue = queues.get(key);
        if (queue == null) {
            queue = new SessionEventQueue();
            queues.put(key, queue);
        }
        return queue;
    }

    public synchronized int getEventCount() {
        int count = 0;
        for (SessionEventQueue queue : queues.values()) {
            count += queue.events.size();
        }
        return count;
    }

    public synchronized void clear() {
        queues.clear();
    }
}
