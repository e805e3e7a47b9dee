// Stands in for an enum of the measurement protos whose lookup R8 unboxed; the constants went with the enum, so every number from 0 up counts as one, in order.
package enums;

public final class Strings {
    /** The unboxed value (its ordinal + 1) for a wire number, 0 for none. */
    public static int fromNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
