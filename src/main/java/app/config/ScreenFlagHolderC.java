/*
 * Singleton supplier whose value sits in a Lazy created with ScreenFlagFactoryC; get returns that
 * Lazy's value field.
 */
package app.config;

import common.Lazy;
import common.Supplier;

public final class ScreenFlagHolderC implements Supplier {
    public static ScreenFlagHolderC INSTANCE = new ScreenFlagHolderC();
    public final Lazy lazyValue = new Lazy<>(new ScreenFlagFactoryC());

    @Override
    public Object get() {
        return lazyValue.value;
    }
}
