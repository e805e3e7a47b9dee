// Stands in for protobuf-lite's AbstractMessageLite.addAll: appends values to a repeated field.
package app.config;

import java.util.List;

public final class MessageSupport {
    public static void addAll(List values, List target) {
        target.addAll(values);
    }
}
