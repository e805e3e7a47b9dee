package providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Provider;
import org.junit.Test;

public class ProvidersTest {
    @Test
    public void scopedProviderCallsItsDelegateOnceAndIsNeverWrappedTwice() {
        AtomicInteger calls = new AtomicInteger();
        Provider<Integer> scoped = ScopedProvider.of(calls::incrementAndGet);
        // The delegate runs once, and later gets return the cached 1.
        assertEquals(Integer.valueOf(1), scoped.get());
        assertEquals(Integer.valueOf(1), scoped.get());
        // Wrapping a ScopedProvider returns the same instance.
        assertSame(scoped, ScopedProvider.of(scoped));
    }

    @Test
    public void scopedProviderRefusesARecursiveCallWithAnotherResult() {
        AtomicInteger depth = new AtomicInteger();
        ScopedProvider<Object>[] self = new ScopedProvider[1];
        // The first call re-enters get, and the inner call yields "inner". The outer result then
        // differs, which the provider refuses with IllegalStateException.
        self[0] = new ScopedProvider<>(() -> depth.incrementAndGet() == 1 ? self[0].get() + "outer" : "inner");
        try {
            self[0].get();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void valueMapFetchesEachValueOnEveryGetInOrderWhileLazyMapHandsOutProviders() {
        AtomicInteger calls = new AtomicInteger();
        ValueMapProvider.ValueMapBuilder<String, Object> builder = new ValueMapProvider.ValueMapBuilder<>(2);
        builder.a("b", calls::incrementAndGet);
        builder.a("a", () -> "x");
        ValueMapProvider<String, Object> values = new ValueMapProvider<>(builder.providers);
        assertEquals(Arrays.asList("b", "a"), Arrays.asList(values.get().keySet().toArray()));
        // Every get calls each value provider again; this is the second get, so the counter reads
        // 2.
        assertEquals(2, values.get().get("b"));

        LazyMapProvider.ProviderMapBuilder<String, Object> lazy = new LazyMapProvider.ProviderMapBuilder<>();
        lazy.a("k", calls::incrementAndGet);
        Map<String, Provider<Object>> providers = new LazyMapProvider<String, Object>(lazy.providers).get();
        // Building the lazy map does not call the delegate; the count is still 2 until a provider
        // is asked.
        assertEquals(2, calls.get());
        assertEquals(3, providers.get("k").get());
        try {
            // A null provider is refused when added.
            lazy.a("null", null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void setProviderJoinsSinglesAndCollectionsAndRefusesNull() {
        Provider<Object> one = () -> "one";
        Provider<Object> more = () -> Arrays.asList("two", "one");
        // Collections are flattened and duplicates merge: "one" plus ["two", "one"] gives two
        // elements.
        assertEquals(2, ((Set<?>) new SetProvider<>(Arrays.asList(one), Arrays.asList(more)).get()).size());
        Provider<Object> none = () -> null;
        try {
            // A null value from a provider fails the whole get.
            new SetProvider<>(Arrays.asList(none), Collections.emptyList()).get();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
