/*
 * A message type for one flag: key, value, kind, enabled state and weight, plus a list of child
 * FlagConfig messages, so flags can nest into a tree. It uses the same pattern as ConfigRecord:
 * one default instance registered in the static block, and a dynamicMethod that maps request
 * numbers to new instances, a builder, schema info or a lazily created parser. Presence is tracked
 * in bitField, where bit 4 marks kind, bit 8 weight and bit 0x10 label.
 */
package app.config;

import com.google.protobuf.Internal.ProtobufList;
import java.util.List;

public final class FlagConfig
        extends
        BaseMessage<FlagConfig, FlagConfig.Builder>
        implements MessageAccessor {
    private static final FlagConfig defaultInstance;
    private int bitField;
    /**
     * Starts as the shared empty list, and getChildren returns this same object rather than a
     * copy.
     */
    private ProtobufList<FlagConfig> children_ = (ProtobufList<FlagConfig>) (ProtobufList) ArrayMessageList.EMPTY;
    private boolean enabled_;
    private String key_ = "";
    private int kind_;
    private String value_ = "";
    private double weight;

    public static final class Builder
            extends BaseMessage.BaseBuilder
            <FlagConfig, Builder>
            implements MessageAccessor {
        public Builder() {
            super(FlagConfig.default_instance());
        }
    }

    // Operations requested by the base message, selected through the mapped case number.
    @Override
    public final Object dynamicMethod(int method) {
        // 1-based like ConfigRecord: method 1 reads CASES[0], and out-of-range numbers throw
        // before the switch.
        switch (FlagMethodMap.CASES[method - 1]) {
            case 1:
                return new FlagConfig();
            case 2:
                return new Builder();
            case 3: {
                // Unlike ConfigRecord's table, this one holds KindVerifier.INSTANCE and the
                // FlagConfig class next to the strings.
                java.lang.Object[] objects =
                        new java.lang.Object[]{
                                "",
                                "",
                                KindVerifier.INSTANCE,
                                "",
                                FlagConfig.class,
                                "",
                                "",
                                "",
                                "",
                        };
                java.lang.String info =
                        "";
                return new MessageSchemaInfo(defaultInstance, info, objects);
            }
            case 4:
                return defaultInstance;
            case 5: {
                MessageParser<FlagConfig>
                        parser = PARSER;
                // Double-checked locking on the class, so every caller ends up with the single
                // parser stored in the volatile PARSER.
                if (parser == null) {
                    synchronized (FlagConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new BaseMessage.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        FlagConfig instance = new FlagConfig();
        BaseMessage.registerDefault(FlagConfig.class, instance);
        defaultInstance = instance;
    }

    private static volatile MessageParser<FlagConfig> PARSER;

    public static FlagConfig default_instance() {
        return defaultInstance;
    }

    // An unrecognized kind (0) falls back to 1.
    public final int getKind() {
        int forNumber = androidx.recyclerview.widget.d_2.b(kind_);
        // The result is never 0: any non-zero mapping is returned unchanged.
        return forNumber == 0 ? 1 : forNumber;
    }

    public final String getKey() {
        return key_;
    }

    public final String getValue() {
        return value_;
    }

    public final List<FlagConfig>
    getChildren() {
        return children_;
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    public final boolean hasWeight() {
        // Example: bitField 12 (binary 1100) makes hasKind and hasWeight true and hasLabel false.
        return (bitField & 8) != 0;
    }

    public final boolean hasLabel() {
        return (bitField & 0x10) != 0;
    }

    public final boolean hasKind() {
        return (bitField & 4) != 0;
    }

    /**
     * Returns 0.0 when no weight was set, so call hasWeight to tell an unset weight from a real
     * zero.
     */
    public final double getWeight() {
        return weight;
    }
}
