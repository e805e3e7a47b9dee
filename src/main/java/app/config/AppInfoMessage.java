/*
 * Defines a protobuf-lite message with seven string fields and a presence bit field. The runtime
 * calls dynamicMethod with an operation code to get a new instance, a builder, schema info, the
 * shared default instance, the parser or a fixed byte value. A static block registers the default
 * instance, so lookups by class can find it.
 */
package app.config;

public final class AppInfoMessage extends GeneratedMessageLite<AppInfoMessage, AppInfoMessage.Builder> implements MessageOrBuilder {
    private static final AppInfoMessage DEFAULT_INSTANCE
        = new AppInfoMessage()
    ;
    private static volatile Parser<AppInfoMessage> defaultParser;
    private int bitField;
    private String field1 = "";
    private String field2 = "";
    private String field3 = "";
    private String field4 = "";
    private String field5 = "";
    private String field6 = "";
    private String field7 = "";



    public static final class Builder extends GeneratedMessageLite.Builder<AppInfoMessage, Builder> implements MessageOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(AppInfoMessage.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is one-based, so it is shifted down by one before it indexes the ordinal table
        // that picks a case below.
        switch (DynamicMethodMap.ordinals[i - 1]) {
            case 1:
                return new AppInfoMessage();
            case 2:
                return new Builder();
            case 3:
                // Schema info is built around the default instance, with an empty info string and
                // an object table of empty strings.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile field, so concurrent callers store
                // exactly one parser and all of them get it.
                Parser<AppInfoMessage> parser = defaultParser;
                if (parser == null) {
                    synchronized (AppInfoMessage.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>();
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registering in the static initializer makes the default instance known to the runtime as
        // soon as the class loads.
        GeneratedMessageLite.registerDefaultInstance(AppInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static AppInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
