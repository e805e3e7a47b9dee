// Stands in for FlagConfig's kind enum lookup, which R8 unboxed and placed here; the constants went with the enum, so every number from 0 up counts as one, in order.
package androidx.recyclerview.widget;

public final class d_2 {
    /** The unboxed kind (its ordinal + 1) for a wire number, 0 for none. */
    public static int b(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
