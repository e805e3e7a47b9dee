package app.flutter.executor;

import java.util.concurrent.ThreadFactory;

import app.util.PluginUtils;

public final class FlutterThreadFactory implements ThreadFactory {
    public int threadCount = 0;

    @Override
    public Thread newThread(Runnable r) {
        Thread dartRmiThread = new Thread(r);
        // Names threads flutter-worker-0, flutter-worker-1 and so on, in creation order.
        String newThreadName = PluginUtils.newStringBuilder("flutter-worker-")
                .append(threadCount++)
                .toString();
        dartRmiThread.setName(newThreadName);
        return dartRmiThread;
    }
}
