/*
 * Singleton supplier whose value sits in a Lazy built with ScreenFlagFactoryB. isEnabled reads
 * that value, calls initialize on it and then returns true.
 */
package app.config;

import common.Lazy;
import common.Supplier;

public final class ScreenFlagHolderB implements Supplier {
    public static ScreenFlagHolderB INSTANCE = new ScreenFlagHolderB();
    public final Lazy lazyValue = new Lazy<>(new ScreenFlagFactoryB());

    @Override
    public Object get() {
        return lazyValue.value;
    }

    public static boolean isEnabled() {
        ((ScreenFlagB) INSTANCE.get()).initialize();
        return true;
    }
}
