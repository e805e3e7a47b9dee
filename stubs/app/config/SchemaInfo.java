// Stands in for protobuf-lite's RawMessageInfo under another name R8 left it in the app.
package app.config;

public final class SchemaInfo extends RawMessageInfo {
    public SchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
