/*
 * Supplies objects on demand through the injection Provider interface, choosing by the kind fixed
 * at construction. A nonzero kind builds a new scheduled executor on every get() call, backed by a
 * fixed pool of named threads whose StrictMode policy detects all violations and only logs them.
 */
package firebase.lite;

import android.os.StrictMode;

import java.util.concurrent.Executors;

import executors.DelegatingScheduledExecutor;
import executors.ExecutorsRegistrar;
import executors.NamedThreadFactory;

import com.google.firebase.inject.Provider;

public final class BackgroundExecutorProvider implements Provider {
    public final int kind;

    // Kind 0 provides nothing; any other kind builds the "Firebase Lite" executor.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                // At least two threads even on a single-core device, while eight cores give eight.
                int threadCount = Math.max(2, Runtime.getRuntime().availableProcessors());
                StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                return new DelegatingScheduledExecutor(Executors.newFixedThreadPool(threadCount, new NamedThreadFactory("Firebase Lite", 0, threadPolicy)), ExecutorsRegistrar.SCHEDULER.get());
        }
    }

    public BackgroundExecutorProvider(int kind) {
        this.kind = kind;
    }
}
