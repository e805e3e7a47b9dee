// Stand-in for the values() helper of an int-backed Flutter platform-channel enum (io.flutter, not served).
package w;

public final class g_2 {
    /** The ordinals 1..count of an enum with count constants. */
    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
