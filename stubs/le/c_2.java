// Stand-in for the Flutter engine's BinaryMessenger (io.flutter, not served): delivers each message sent on a channel to the handler registered for it.
package le;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 implements BinaryMessenger {
    public final Map<String, b_2.MessageHandler> handlers = new HashMap<>();
    public final Map<String, c_3> taskQueues = new HashMap<>();

    /** A background queue: the handlers registered with it run there, one message at a time. */
    public static final class c_3 {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();
    }

    /** makeBackgroundTaskQueue */
    public c_3 b() {
        return new c_3();
    }

    public synchronized void setMessageHandler(String channel, b_2.MessageHandler handler, c_3 taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
            taskQueues.remove(channel);
        } else {
            handlers.put(channel, handler);
            taskQueues.put(channel, taskQueue);
        }
    }

    /** Hands message to the channel's handler (on its task queue, if any); no handler replies null. */
    public void send(String channel, Object message, b_2.Reply callback) {
        b_2.MessageHandler handler;
        c_3 taskQueue;
        synchronized (this) {
            handler = handlers.get(channel);
            taskQueue = taskQueues.get(channel);
        }
        if (handler == null) {
            callback.reply(null);
        } else if (taskQueue == null) {
            handler.onMessage(message, callback);
        } else {
            taskQueue.executor.execute(() -> handler.onMessage(message, callback));
        }
    }
}
