// Stand-in for io.flutter's FlutterLoader (not served).
package loader;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;

/** Holds the JNI bridge and the executor that loading work runs on. */
public final class EngineLoader {
    public final FlutterJNI flutterJNI;
    public final ExecutorService executorService;

    public EngineLoader(FlutterJNI flutterJNI, ExecutorService executorService) {
        this.flutterJNI = flutterJNI;
        this.executorService = executorService;
    }
}
