package providers;

import javax.inject.Provider;

import java.util.Objects;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object uninitialized = new Object();
    public volatile Object instance = uninitialized;
    public volatile Provider<T> provider;

    public ScopedProvider(Provider<T> provider2) {
        this.provider = provider2;
    }

    /**
     * Returns an already scoped provider as is, so it is never wrapped twice.
     */
    public static <P extends Provider<T>, T> Provider<T> of(P p) {
        Objects.requireNonNull(p);
        if (p instanceof ScopedProvider) {
            return p;
        }
        return new ScopedProvider(p);
    }

    public static void checkRecursion(Object obj, Object obj2) {
        if (obj != uninitialized && obj != obj2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
        }
    }

    @Override
    public T get() {
        // Double-checked locking: once a value is stored, the volatile read skips the lock. A null
        // result is cached as well.
        T t = (T) this.instance;
        Object obj = uninitialized;
        if (t == obj) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == obj) {
                    t = this.provider.get();
                    // A recursive call on the same thread may already have stored a value; it must
                    // be the same object or this throws.
                    checkRecursion(this.instance, t);
                    this.instance = t;
                    // Dropped after the first result, so the underlying provider is never called
                    // again.
                    this.provider = null;
                }
            }
        }
        return t;
    }
}
