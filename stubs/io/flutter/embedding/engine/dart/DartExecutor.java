// Stand-in for io.flutter.embedding.engine.dart.DartExecutor (not served): the engine's messenger, which delivers
// each message sent on a channel to the handler registered for it.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import le.b_2;

public class DartExecutor implements BinaryMessenger {
    public final Map<String, b_2.MessageHandler> handlers = new HashMap<>();
    public final Map<String, SerialTaskQueue> taskQueues = new HashMap<>();

    static final class SerialTaskQueue implements TaskQueue {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public TaskQueue makeBackgroundTaskQueue() {
        return new SerialTaskQueue();
    }

    @Override
    public synchronized void setMessageHandler(String channel, b_2.MessageHandler handler, TaskQueue taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
            taskQueues.remove(channel);
        } else {
            handlers.put(channel, handler);
            taskQueues.put(channel, (SerialTaskQueue) taskQueue);
        }
    }

    /** Hands message to the channel's handler (on its task queue, if any); no handler replies null. */
    @Override
    public void send(String channel, Object message, b_2.Reply callback) {
        // Flutter sends messages to the Dart side; this stub hands them to the handler set here
        // instead.
        b_2.MessageHandler handler;
        SerialTaskQueue taskQueue;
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
