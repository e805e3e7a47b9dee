// Stand-in for io.flutter.plugin.common.BinaryMessenger (not served); DartExecutor is its implementation here.
package io.flutter.plugin.common;

import le.b_2;

public interface BinaryMessenger {
    /** A background queue: the handlers registered with it run there, one message at a time. */
    interface TaskQueue {
    }

    TaskQueue makeBackgroundTaskQueue();

    void setMessageHandler(String channel, b_2.MessageHandler handler, TaskQueue taskQueue);

    /**
     * Messages are plain objects here; Flutter's are ByteBuffers.
     */
    void send(String channel, Object message, b_2.Reply callback);
}
