/*
 * Provider that builds one ConfigFlags instance at construction, wraps it in a FixedProvider and
 * returns the stored value cast to ConfigValues on every get.
 */
package app.config;

import supply.FixedProvider;
import supply.Provider;

public final class LazyConfigSupplier implements Provider {
    public static LazyConfigSupplier INSTANCE = new LazyConfigSupplier();
    public final FixedProvider supplier;

    public LazyConfigSupplier() {
        FixedProvider supplier = new FixedProvider<>(
                new ConfigFlags());
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        return (ConfigValues) this.supplier.value;
    }
}
