/*
 * Abstract operations for protobuf extensions on message objects. Subclasses find an extension in
 * a registry by field number, read the number from a map entry, parse an entry, and get, create,
 * clear or detect a message's extension field set.
 */
package app.config;

import com.google.protobuf.ExtensionRegistryLite;
import java.util.Map;

public abstract class ExtensionSchema<T extends FieldDescriptorLite<T>> {
    public abstract GeneratedMessageLite.GeneratedExtension findExtensionByNumber(ExtensionRegistryLite extensionRegistryLite, MessageLite messageLite, int i);

    public abstract FieldSet<T> getExtensions(Object obj);

    public abstract void parseEntry(Map.Entry map);

    public abstract int extensionNumber(Map.Entry<?, ?> entry);

    public abstract void clearExtensions(Object obj);

    public abstract boolean hasExtensions(MessageLite messageLite);

    public abstract FieldSet<T> createBuilder(Object obj);

}
