// Stands in for protobuf-lite's Utf8 check over part of an array (package-private there), through ByteString's public one.
package app.config;

import com.google.protobuf.ByteString;

public final class Utf8Validator {
    public static boolean isValidUtf8(byte[] bytes, int offset, int length) {
        return ByteString.copyFrom(bytes, offset, length).isValidUtf8();
    }
}
