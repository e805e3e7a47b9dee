package providers;

import javax.inject.Provider;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProvider<K, V, V2> implements ProviderContract<Map<K, V2>> {
    public final Map<K, Provider<V>> providers;

    public MapProvider(LinkedHashMap linkedHashMap) {
        // Wraps the given map without copying it, so insertion order is kept and the map cannot be
        // changed through this class.
        this.providers = Collections.unmodifiableMap(linkedHashMap);
    }

    public static abstract class MapBuilder<K, V, V2> {
        public final LinkedHashMap<K, Provider<V>> providers;

        public MapBuilder(int i) {
            // Sized for a 0.75 load factor, so filling never resizes: 6 entries give capacity 9,
            // and below 3 the capacity is i plus one.
            this.providers = new LinkedHashMap<>(i < 3 ? i + 1 : i < 1073741824 ? (int) ((i / 0.75f) + 1.0f) : Integer.MAX_VALUE);
        }

        public final void a(K serializable, Provider provider) {
            if (provider == null) {
                throw new NullPointerException("provider");
            }
            // A repeated key replaces its earlier provider.
            this.providers.put(serializable, provider);
        }
    }
}
