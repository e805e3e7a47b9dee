// Stands in for the charset protobuf-lite's Internal keeps package-private.
package app.config;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
