// Stands in for protobuf-lite's GeneratedMessageLite under the second name R8 left it in the app, where a message may answer its methods as newMessageInstance.
package app.config;

import com.google.protobuf.Internal.ProtobufList;

public abstract class BaseMessage<M extends BaseMessage<M, B>, B extends BaseMessage.BaseBuilder<M, B>>
        extends GeneratedMessageLite<M, B> {

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefault(Class<T> type, T instance) {
        registerDefaultInstance(type, instance);
    }

    /** A mutable copy with room to grow: twice the size, or 10 for an empty list. */
    public static ProtobufList copyList(ProtobufList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public Object newMessageInstance(int method) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object dynamicMethod(int method) {
        return newMessageInstance(method);
    }

    public static class DefaultParser<T> extends DefaultInstanceBasedParser<T> implements MessageParser<T> {
    }

    public static class BaseBuilder<M extends BaseMessage<M, B>, B extends BaseBuilder<M, B>>
            extends GeneratedMessageLite.Builder<M, B> {
        public BaseBuilder(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
