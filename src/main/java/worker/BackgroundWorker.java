package worker;

import android.os.Handler;
import android.os.HandlerThread;

import app.dispatch2.DispatchRunnable;

public final class BackgroundWorker {

    public final String threadName;
    public final int priority;
    public HandlerThread handlerThread;
    public Handler handler;
    public ScheduledCallback pending;
    public Runnable task;

    public BackgroundWorker(String threadName, int priority) {
        this.threadName = threadName;
        this.priority = priority;
    }

    /**
     * The thread must be started before getLooper, so that the handler posts onto that thread.
     * Each call replaces the thread, handler and task fields.
     * The thread it replaces quits once the tasks already posted to it have run.
     */
    public synchronized void start(DispatchRunnable task) {
        if (this.handlerThread != null) {
            this.handlerThread.quitSafely();
        }
        this.handlerThread = new HandlerThread(threadName, this.priority);
        this.handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.task = task;
    }

    /**
     * Runs one task here (on the worker's thread when posted to its handler): it becomes the
     * pending one, and the callback given to start runs after it.
     */
    public void dispatch(ScheduledCallback item) {
        this.pending = item;
        item.task.run();
        this.task.run();
    }
}
