/*
 * Provider that builds one EventFlags instance at construction, wraps it in a FixedProvider and
 * returns the stored value cast to EventValues on every get.
 */
package app.config;

import supply.FixedProvider;
import supply.Provider;

public final class LazyEventSupplier implements Provider {
    public static LazyEventSupplier INSTANCE = new LazyEventSupplier();
    public final FixedProvider supplier;

    public LazyEventSupplier() {
        FixedProvider supplier = new FixedProvider<>(
                new EventFlags());
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        return (EventValues) this.supplier.value;
    }
}
