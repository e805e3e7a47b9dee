// Stand-in for the flutter_image_compress plugin's logger (not served).
package config;

import android.util.Log;

import plugin.PluginConfig;

public final class Logger {
    public static void log(Object message) {
        if (PluginConfig.showLog) {
            Log.i("flutter_image_compress", String.valueOf(message));
        }
    }
}
