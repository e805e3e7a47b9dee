// Stand-in for io.flutter.embedding.engine.FlutterJNI (not served); c_2 is its Factory.
package io.flutter.embedding.engine;

public class FlutterJNI {
    /**
     * Empty here; Flutter's Factory provides a new FlutterJNI.
     */
    public static class c_2 {
    }
}
