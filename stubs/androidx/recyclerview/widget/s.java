// Stands in for the string-building helpers R8 outlined into this class: append the last value and the closing text.
package androidx.recyclerview.widget;

public final class s {
    public static String f(StringBuilder builder, String value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String g(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
