package tracking;

import android.util.Log;

import app.logs.LogSink;

/**
 * The SDK's own log. sink receives the connection events of the session.
 */
public final class Tracker {
    public static final String TAG = "ChatSdk";
    /**
     * Volatile so a sink set on one thread is seen on others; it is null until set.
     */
    public static volatile LogSink sink;

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Reports something that should not happen. */
    public static void report(String message) {
        // Error level, without a throwable.
        Log.e(TAG, message);
    }
}
