// Stands in for protobuf-lite's RawMessageInfo (package-private there): a message's default instance, schema string and field objects.
package app.config;

public class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
