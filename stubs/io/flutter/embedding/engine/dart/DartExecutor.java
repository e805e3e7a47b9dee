// Stand-in for io.flutter.embedding.engine.dart.DartExecutor (not served): the engine's messenger.
package io.flutter.embedding.engine.dart;

public class DartExecutor extends le.c_2 {
}
