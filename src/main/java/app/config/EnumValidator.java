package app.config;

import com.google.protobuf.Internal;
import enums.Strings;

public final class EnumValidator implements Internal.EnumVerifier {
    public static final EnumValidator INSTANCE = new EnumValidator();

    @Override
    public final boolean isInRange(int n2) {
        return Strings.fromNumber(n2) != 0;
    }
}
