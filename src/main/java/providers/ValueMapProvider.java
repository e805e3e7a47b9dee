package providers;

import javax.inject.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueMapProvider<K, V> extends MapProvider<K, V, V> {

    public static final int unused = 0;

    public ValueMapProvider(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    /**
     * Calls every provider on each get, so values are fetched anew each time. Keys keep insertion
     * order, and the returned map is unmodifiable.
     */
    @Override
    public final Map<K, V> get() {
        Map<K, Provider<V>> map = this.providers;
        // Uses the same 0.75 load-factor sizing as MapBuilder.
        LinkedHashMap linkedHashMap = new LinkedHashMap((map.size() < 3 ? map.size() + 1 : map.size() < 1073741824 ? (int) ((map.size() / 0.75f) + 1.0f) : Integer.MAX_VALUE));
        for (Map.Entry<K, Provider<V>> entry : map.entrySet()) {
            linkedHashMap.put(entry.getKey(), (V) entry.getValue().get());
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }

    public static final class ValueMapBuilder<K, V> extends MapBuilder<K, V, V> {
        public ValueMapBuilder(int i) {
            super(i);
        }
    }

    static {
        if (Collections.emptyMap() == null) {
            throw new NullPointerException("instance cannot be null");
        }
    }
}
