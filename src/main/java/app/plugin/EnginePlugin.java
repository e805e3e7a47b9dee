/*
 * Defines the callbacks a plugin gets when an engine is attached and detached, and the binding
 * object passed to both. The binding bundles the application context, the FlutterEngine, its
 * DartExecutor as message channel, and two view registries, all fixed at construction.
 */
package app.plugin;

import android.content.Context;

import app.embedding.EngineConnections;
import app.embedding.PlatformViewRegistryImpl;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

public interface EnginePlugin {
    void onAttachedToEngine(EnginePluginBinding enginePluginBinding);
    void onDetachedFromEngine(EnginePluginBinding enginePluginBinding);

    public final class EnginePluginBinding {
        public final Context context;
        public final FlutterEngine flutterEngine;
        public final BinaryMessenger binaryMessenger;
        public final PlatformViewRegistry platformViewRegistry;
        public final EnginePlugin.ViewRegistry viewRegistry;

        /**
         * Takes concrete implementations but stores them under their interface types, so plugins
         * see only BinaryMessenger, PlatformViewRegistry and EnginePlugin.ViewRegistry.
         */
        public EnginePluginBinding(
            Context context,
            FlutterEngine flutterEngine,
            DartExecutor binaryMessenger,
            PlatformViewRegistryImpl platformViewRegistry,
            EngineConnections.DefaultViewRegistry viewRegistry
        ) {
            this.context = context;
            this.flutterEngine = flutterEngine;
            this.binaryMessenger = binaryMessenger;
            this.platformViewRegistry = platformViewRegistry;
            this.viewRegistry = viewRegistry;
        }
    }

    public interface ViewRegistry {}
}
