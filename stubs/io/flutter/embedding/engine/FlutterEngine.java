// Stand-in for io.flutter.embedding.engine.FlutterEngine (not served).
package io.flutter.embedding.engine;

/**
 * Empty here, unlike Flutter's engine.
 */
public class FlutterEngine {
}
