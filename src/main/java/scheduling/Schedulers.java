package scheduling;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's threads: a shared pool for network and upload work, one single thread per name for the
 * stores, and the main thread for callbacks.
 */
public class Schedulers {
    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> daemon(runnable, "Io"));
    private final Map<String, Executor> named = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Executor executor() {
        return pool;
    }

    /**
     * Synchronized so that two callers asking for one name at once get the same executor. Each
     * name keeps its single thread, so work under that name runs one task at a time, in order.
     */
    public synchronized Executor executor(String name) {
        Executor executor = named.get(name);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> daemon(runnable, name));
            named.put(name, executor);
        }
        return executor;
    }

    /**
     * Same cached pool as executor().
     */
    public Executor background() {
        return pool;
    }

    public Executor callbackExecutor() {
        return mainHandler::post;
    }

    /**
     * Daemon threads do not keep the process alive on their own.
     */
    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
