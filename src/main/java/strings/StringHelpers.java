package strings;

public final class StringHelpers {

    /** Appends the last value and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        // Goes through append(Object), so a null value appends "null".
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
