package viewmodel;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import scheduling.Schedulers;

/**
 * A store's threads. Immediate, queued and delayed updates all run on the one thread named after
 * the store, so they never run at the same time; mainHandler times the delayed ones.
 */
public abstract class BaseViewModel {
    public final Executor executor;
    public final Executor backgroundExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseViewModel(Schedulers schedulers, String dispatcherName) {
        this.executor = schedulers.executor(dispatcherName);
        // The same single named thread as executor, so background work never overlaps the store's
        // other updates.
        this.backgroundExecutor = this.executor;
    }
}
