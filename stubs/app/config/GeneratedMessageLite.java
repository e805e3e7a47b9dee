// Stands in for protobuf-lite's GeneratedMessageLite as R8 left it in the app: one int-numbered dynamicMethod (1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser, 6/7 memoized isInitialized).
package app.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        implements MessageLite {
    public static final int NEW_MUTABLE_INSTANCE = 1;
    public static final int NEW_BUILDER = 2;

    public static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(NEW_BUILDER);
    }

    /** Builds on a fresh message of the default instance's type. */
    public static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> {
        public final M defaultInstance;
        public M instance;

        @SuppressWarnings("unchecked")
        public Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE);
        }
    }

    /** An extension field of a message; only named as a type. */
    public static class GeneratedExtension<C, T> {
    }
}
