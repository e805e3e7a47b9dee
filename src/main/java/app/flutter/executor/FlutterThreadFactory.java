/*
 * Thread factory that names each new thread with a flutter-worker- prefix followed by a running
 * counter.
 */
package app.flutter.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.PluginUtils;

public final class FlutterThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        Thread dartRmiThread = new Thread(r);
        // getAndIncrement returns the old value, so the first thread is named flutter-worker-0 and
        // the next flutter-worker-1.
        String newThreadName = PluginUtils.newStringBuilder("flutter-worker-")
                .append(threadCount.getAndIncrement())
                .toString();
        dartRmiThread.setName(newThreadName);
        return dartRmiThread;
    }
}
