/*
 * Holds a protobuf field either as a parsed MessageLite or as a serialized ByteString and converts
 * between the two on demand. setValue parses stored bytes with the parser of a prototype message
 * and caches the result. getBytes serializes the cached message when no bytes exist. Both use
 * double-checked locking on the volatile fields. equals compares parsed messages where it can and
 * bytes otherwise.
 */
package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public class LazyField {
    public volatile MessageLite lazyMessage;
    public volatile ByteString lazyBytes;

    static {
        // Touches the empty registry so its class is initialized along with this one.
        ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.getEmptyRegistry();
    }

    public final int getSerializedSize() {
        // Bytes take priority: the size is the byte count if bytes exist, else the message's
        // serialized size, else 0 for an empty field.
        if (lazyBytes != null) {
            return lazyBytes.size();
        }
        if (lazyMessage != null) {
            return lazyMessage.getSerializedSize();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyField)) {
            return false;
        }
        LazyField lazyField = (LazyField) obj;
        MessageLite value1 = lazyMessage, value2 = lazyField.lazyMessage;
        // With neither side parsed, the comparison is on bytes; getBytes turns an empty field into
        // EMPTY first.
        if (value1 == null && value2 == null) {
            return getBytes().equals(lazyField.getBytes());
        }
        if (value1 != null && value2 != null) {
            return value1.equals(value2);
        }
        // Only this side is parsed, so the other side's bytes are parsed using this message's
        // default instance as the prototype, and two messages are compared.
        if (value1 != null) {
            return value1.equals(lazyField.setValue(value1.getDefaultInstanceForType()));
        }
        return setValue(value2.getDefaultInstanceForType()).equals(value2);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which can call a parsed field and a
        // byte-only field equal; all instances land in the same bucket.
        return 1;
    }

    public final MessageLite setValue(MessageLite value) {
        if (lazyMessage == null) {
            synchronized (this) {
                if (lazyMessage == null) {
                    // A field that holds only bytes parses them and keeps them.
                    try {
                        // If parsing fails, the prototype itself is cached, so later calls return
                        // it without retrying the parse.
                        this.lazyMessage = lazyBytes == null ? value : value.getParserForType().parseFrom(lazyBytes);
                    } catch (InvalidProtocolBufferException e) {
                        this.lazyMessage = value;
                    }
                    // After this, getBytes returns EMPTY and getSerializedSize returns 0 for a
                    // field set this way, not the message's serialization.
                    if (lazyBytes == null) {
                        lazyBytes = ByteString.EMPTY;
                    }
                }
            }
        }
        return lazyMessage;
    }

    public final ByteString getBytes() {
        if (lazyBytes != null) {
            return lazyBytes;
        }
        synchronized (this) {
            if (lazyBytes != null) {
                ByteString byteString = lazyBytes;
                return byteString;
            }
            // An empty field becomes ByteString.EMPTY, so later calls return it on the unlocked
            // path.
            if (lazyMessage == null) {
                lazyBytes = ByteString.EMPTY;
            } else {
                lazyBytes = lazyMessage.toByteString();
            }
            ByteString byteString2 = lazyBytes;
            return byteString2;
        }
    }
}
