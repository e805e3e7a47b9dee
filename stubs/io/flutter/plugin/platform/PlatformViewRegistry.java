// Stand-in for io.flutter.plugin.platform.PlatformViewRegistry (not served).
package io.flutter.plugin.platform;

/**
 * No methods here; Flutter's registry has registerViewFactory.
 */
public interface PlatformViewRegistry {
}
