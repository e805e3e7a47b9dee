/*
 * Exposes two boolean sfmc flags, one for the client side and one for the service side. Both are
 * created with a true default by a single factory tied to the measurement package's flag URI.
 */
package app.config;

import android.net.Uri;

public final class SfmcFlags implements SfmcConfig {
    public static final Flag clientFlag;
    public static final Flag serviceFlag;

    static {
        Uri content = FlagUris.forPackage("com.google.android.gms.measurement");
        FlagFactory builder = new FlagFactory(null, content, "", "" ,true, false, true, false, null);
        clientFlag = builder.create("measurement.sfmc.client", true);
        serviceFlag = builder.create("measurement.sfmc.service", true);
    }

    @Override
    public final void clearOverrides() {

    }

    @Override
    public final boolean isClientEnabled() {
        // Reads the flag on each call instead of caching the result.
        return (Boolean) clientFlag.value();
    }

    @Override
    public final boolean isServiceEnabled() {
        return (Boolean) serviceFlag.value();
    }
}
