// Stand-in for Flutter's FlutterEngineConnectionRegistry (io.flutter, not served).
package app.embedding;

import app.plugin.EnginePlugin;

public final class EngineConnections {
    public static final class DefaultViewRegistry implements EnginePlugin.ViewRegistry {
    }
}
