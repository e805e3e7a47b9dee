// Stand-in for the flutter_image_compress plugin's settings (not served).
package plugin;

public final class PluginConfig {
    /** Set from Dart; logs and stack traces are printed only while it is on. */
    public static boolean showLog;
}
