// Stand-in for the executors that firebase-common's ExecutorsRegistrar keeps package-private (background, lite, scheduler).
package executors;

import com.google.firebase.components.Lazy;

import firebase.lite.BackgroundExecutorProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    /** The background pool, one thread per processor, over the shared scheduler. */
    public static final Lazy<ScheduledExecutorService> BG_EXECUTOR = new Lazy<>(() -> new DelegatingScheduledExecutor(
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(), new NamedThreadFactory("Firebase Background", 10, null)),
            ExecutorsRegistrar.SCHEDULER.get()));
    /** The lite pool that BackgroundExecutorProvider builds. */
    public static final Lazy<ScheduledExecutorService> LITE_EXECUTOR = new Lazy<>(() -> (ScheduledExecutorService) new BackgroundExecutorProvider(1).get());
    /** The one scheduler thread that every pool hands its delayed work to. */
    public static final Lazy<ScheduledExecutorService> SCHEDULER = new Lazy<>(() -> Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null)));
}
