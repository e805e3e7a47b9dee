/*
 * Singleton supplier whose value sits in a Lazy built with ScreenFlagFactory. isEnabled reads that
 * value, calls initialize on it and then returns true.
 */
package app.config;

import common.Lazy;
import common.Supplier;

public final class ScreenFlagHolder implements Supplier {
    public static ScreenFlagHolder INSTANCE = new ScreenFlagHolder();
    public final Lazy lazyValue = new Lazy<>(new ScreenFlagFactory());

    @Override
    public Object get() {
        return lazyValue.value;
    }

    public static boolean isEnabled() {
        ((ScreenFlag) INSTANCE.get()).initialize();
        return true;
    }
}
