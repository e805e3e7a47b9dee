/*
 * A message type holding two strings, first_ and second_, both starting empty and exposed only
 * through getters. The static block creates one instance, registers it with BaseMessage and keeps
 * it as defaultInstance, which default_instance(), the Builder constructor and dynamicMethod case
 * 4 all hand out. dynamicMethod translates each request number through RecordMethodMap.CASES and
 * returns a new record, a builder, schema info, the default instance, a parser shared by all
 * callers, or a fixed byte.
 */
package app.config;

public final class ConfigRecord
        extends BaseMessage<ConfigRecord, ConfigRecord.Builder>
        implements MessageAccessor {
    private static final ConfigRecord defaultInstance;
    private int bitField;
    private String first_ = "";
    private String second_ = "";

    public static final class Builder
            extends BaseMessage.BaseBuilder<ConfigRecord, Builder>
            implements MessageAccessor {
        public Builder() {
            // The builder is seeded with the shared default instance, so it can only be built
            // after the static block has set defaultInstance.
            super(ConfigRecord.default_instance());
        }
    }

    // Operations requested by the base message, selected through the mapped case number.
    @Override
        public final Object dynamicMethod(int method) {
            // The request number is 1-based: method 1 reads CASES[0]. A number below 1 or past the
            // table's end throws ArrayIndexOutOfBoundsException before the switch, and a mapped
            // value outside 1–7 reaches the default branch.
            switch (RecordMethodMap.CASES[method - 1]) {
                case 1:
                    return new ConfigRecord();
                case 2:
                    return new ConfigRecord.Builder();
                case 3:
                    {
                        java.lang.Object[] objects =
                                new java.lang.Object[] {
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
                case 5:
                    {
                        MessageParser<ConfigRecord>
                                parser = PARSER;
                        // Double-checked locking: the fast path skips the lock once PARSER is set,
                        // and the second read inside the lock keeps two racing threads from each
                        // installing a parser. PARSER being volatile makes the stored parser
                        // visible to other threads.
                        if (parser == null) {
                            synchronized (ConfigRecord.class) {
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
        ConfigRecord instance = new ConfigRecord();
        BaseMessage.registerDefault(ConfigRecord.class, instance);
        defaultInstance = instance;
    }

    private static volatile MessageParser<ConfigRecord> PARSER;

    public static ConfigRecord default_instance() {
        return defaultInstance;
    }

    public final String getFirst() {
        return first_;
    }

    public final String getSecond() {
        return second_;
    }
}
