/*
 * Protobuf-style message holding an optional int, whose presence is tracked by a bit, and a
 * repeated list of longs. Static mutators write into a given instance. The generic
 * newMessageInstance dispatcher supplies new instances, builders, schema info, the shared default
 * and a lazily created parser to the BaseMessage machinery. The default instance is built and
 * registered once when the class loads, and every Builder starts from it.
 */
package app.config;

import com.google.protobuf.Internal.ProtobufList;
import java.util.List;

public final class ConfigMessage
        extends BaseMessage<ConfigMessage, ConfigMessage.Builder>
        implements MessageView {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<ConfigMessage> PARSER;
    /**
     * Presence bits: bit 0 records that value was explicitly set, so hasValue can tell a set 0
     * from an unset field.
     */
    private int bitField;
    private int value;
    private ProtobufList values = LongList.EMPTY;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefault(ConfigMessage.class, defaultInstance);
    }

    public static void setValue(ConfigMessage message, int value) {
        message.bitField |= 1;
        message.value = value;
    }

    public static void addAllValues(ConfigMessage message, List list) {
        ProtobufList values = message.values;
        // An unmodifiable list, such as the initial shared empty list, is swapped for a copy
        // before appending, so the append never writes into it.
        if (!((AbstractProtobufList) values).isModifiable) {
            message.values = BaseMessage.copyList(values);
        }
        MessageSupport.addAll(list, message.values);
    }

    public final long getValueAt(int i) {
        LongList values = (LongList) this.values;
        // The index is checked before the backing array is read directly.
        values.checkIndex(i);
        return values.elements[i];
    }

    @Override
    public final Object newMessageInstance(int i) {
        // The requested ordinal is mapped through MethodSwitch.INDEX, and any result without a
        // case falls through to UnsupportedOperationException.
        switch (MethodSwitch.INDEX[i - 1]) {
            case 1: {
                return new ConfigMessage();
            }
            case 2: {
                return new ConfigMessage.Builder();
            }
            case 3: {
                Object[] objects = new Object[] { "", "", "" };
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                Object object = PARSER;
                if (object == null) {
                    // Double-checked locking on the volatile PARSER field, so concurrent first
                    // callers end up sharing one parser.
                    synchronized (ConfigMessage.class) {
                        object = PARSER;
                        if (object == null) {
                            object = new BaseMessage.DefaultParser();
                            PARSER = (MessageParser<ConfigMessage>)object;
                        }
                    }
                }
                return object;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage.Builder newBuilder() {
        return (ConfigMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getValue() {
        return this.value;
    }

    public final List<Long> getValuesList() {
        return this.values;
    }

    public final boolean hasValue() {
        int n = this.bitField;
        return (n & 1) != 0;
    }

    public final int getValueCount() {
        return ((LongList) this.values).size;
    }

    public static final class Builder
            extends BaseMessage.BaseBuilder<ConfigMessage, ConfigMessage.Builder>
            implements MessageView {
        public Builder() {
            super(ConfigMessage.getDefaultInstance());
        }
    }
}
