// Stands in for protobuf-lite's RawMessageInfo under another name R8 left it in the app.
package app.config;

public final class MessageSchemaInfo extends RawMessageInfo {
    public MessageSchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
