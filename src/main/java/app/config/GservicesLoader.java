/*
 * Reads string flags from the Gservices content provider and registers an observer on its content
 * URI to hear about changes. A lookup returns null when no context exists, or when the device
 * supports user locking and the user is still locked. It also returns null when the read throws an
 * illegal-state, security or null-pointer error, which is logged along with the key.
 */
package app.config;

import android.content.Context;
import android.os.Binder;
import android.util.Log;

import binder.LookupCall;

public final class GservicesLoader
        implements FlagLoader {
    public static GservicesLoader instance;
    public final Context context;
    public final GservicesObserver observer;

    /**
     * With this constructor the context stays null, so every getString call returns null.
     */
    public GservicesLoader() {
        this.context = null;
        this.observer = null;
    }

    public GservicesLoader(Context context) {
        this.context = context;
        this.observer = new GservicesObserver();
        // Passing true also covers URIs that descend from the content URI.
        context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI, true, this.observer);
    }

    @Override
    public final Object getString(String str) {
        Context context = this.context;
        if (context != null && !(UserLock.isSupported() && !UserLock.isUnlocked(context))) {
            try {
                LookupCall call = new LookupCall(this, str, 0);
                Object result;
                try {
                    result = call.call();
                } catch (SecurityException e) {
                    // Retry the lookup under this process's own identity
                    long token = Binder.clearCallingIdentity();
                    try {
                        result = call.call();
                    } finally {
                        Binder.restoreCallingIdentity(token);
                    }
                }
                return (String) result;
            }
            catch (IllegalStateException | SecurityException | NullPointerException throwable) {
                Log.e("GservicesLoader", "Unable to read GServices for: " + str, throwable);
            }
        }
        return null;
    }
}
