/*
 * Lazily built holder for one EngineLoader, its settings object and the executor the loader runs
 * on. The first getInstance call creates all three, and later calls return the same stored
 * instance.
 */
package app.flutter.executor;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loader.EngineLoader;

public class FlutterRuntimeHolder {

    public static FlutterRuntimeHolder instance = null;

    public static FlutterRuntimeHolder getInstance() {
        if (instance == null) {

            FlutterJNI.c_2 settings = new FlutterJNI.c_2();
            // The cached pool gets its threads from FlutterThreadFactory, so they are named
            // flutter-worker-N; the same pool is passed to the loader and also kept in executor.
            ExecutorService executorService = Executors.newCachedThreadPool(new FlutterThreadFactory());
            EngineLoader runtimeJNI = new EngineLoader(new FlutterJNI(), executorService);

            instance = new FlutterRuntimeHolder(runtimeJNI, settings, executorService);
        }
        return instance;
    }

    public EngineLoader dispatcher;
    public FlutterJNI.c_2 settings;
    public ExecutorService executor;

    public FlutterRuntimeHolder(EngineLoader runtimeJNI, FlutterJNI.c_2 settings, ExecutorService executor) {
        this.dispatcher = runtimeJNI;
        this.settings = settings;
        this.executor = executor;
    }
}
