package providers;

import javax.inject.Provider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LazyMapProvider<K, V> extends MapProvider<K, V, Provider<V>> {
    public LazyMapProvider(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    /**
     * Returns the providers themselves without invoking any; callers decide when to fetch.
     */
    @Override
    public final Map<K, Provider<V>> get() {
        return this.providers;
    }

    public static final class ProviderMapBuilder<K, V> extends MapBuilder<K, V, Provider<V>> {
        public ProviderMapBuilder() {
            // 7 expected entries give an initial capacity of 10.
            super(7);
        }
    }
}
