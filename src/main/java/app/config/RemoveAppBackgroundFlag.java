/*
 * Exposes a boolean flag that the static initializer builds with default false for the measurement
 * package. initialize does nothing, and isEnabled reads the flag's current value.
 */
package app.config;

public final class RemoveAppBackgroundFlag implements FlagSource {
    public static final BooleanFlag flag;

    @Override
    public void initialize() {
    }

    @Override
    public boolean isEnabled() {
        return ((Boolean) flag.get()).booleanValue();
    }

    static {
        FlagFactory factory = new FlagFactory(null, FlagUris.forPackage("com.google.android.gms.measurement"), "", "", true, false, true, false, null);
        flag = factory.createBooleanFlag("measurement.remove_app_background.client", false);
        factory.createLongFlag("measurement.id.remove_app_background.client", 0L);
    }
}
