// Stand-in for Flutter's PlatformViewRegistryImpl (io.flutter, not served).
package app.embedding;

import io.flutter.plugin.platform.PlatformViewRegistry;

public final class PlatformViewRegistryImpl implements PlatformViewRegistry {
}
