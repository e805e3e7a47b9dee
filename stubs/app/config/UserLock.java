// Stands in for the direct-boot check Phenotype makes before it reads Gservices (play-services-measurement-impl).
package app.config;

import android.content.Context;
import android.os.Build;

import androidx.core.os.UserManagerCompat;

public final class UserLock {
    /** Whether the device has direct boot, before which user storage is locked. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isUnlocked(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
