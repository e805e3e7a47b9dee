// Stand-in for firebase-common's package-private CustomThreadFactory.
package executors;

import android.os.StrictMode;

import app.dispatch2.TaskRunnable;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Names its threads "name-1", "name-2", ...; each thread takes the priority and strict-mode policy
 * before it runs its task (TaskRunnable task 4).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong count = new AtomicLong();

    public NamedThreadFactory(String name, int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.name = name;
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(new TaskRunnable(this, 4, task), name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
