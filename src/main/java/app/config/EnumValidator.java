package app.config;

import enums.Strings;

public final class EnumValidator implements IntValidator {
    public static final EnumValidator INSTANCE = new EnumValidator();

    @Override
    public final boolean isValid(int n2) {
        return Strings.fromNumber(n2) != 0;
    }
}
