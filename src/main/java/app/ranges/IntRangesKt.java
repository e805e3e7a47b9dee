/*
 * Helpers that re-step a progression and build half-open ranges.
 */
package app.ranges;

import app.config.RangeOps;
import kotlin.ranges.IntProgression;

import kotlin.jvm.internal.Intrinsics;

public class IntRangesKt extends RangeOps {
    public static final IntProgression step(IntProgression receiver, int step) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        int n = step > 0 ? 1 : 0;
        Integer s = step;
        Intrinsics.checkNotNullParameter(s, "step");
        if(n == 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + s + ".");
        } else {
            int n2 = receiver.getFirst();
            int n3 = receiver.getLast();
            // The caller's step is always positive here, so its sign is flipped to keep a
            // descending receiver descending: 10 downTo 1 with step 3 becomes IntProgression(10,
            // 1, -3).
            if(receiver.getStep() <= 0)
                step = -step;

            return new IntProgression(n2, n3, step);
        }
    }

    public static final IntRange until(int i, int j) {
        // No int lies below Integer.MIN_VALUE and j - 1 would overflow, so EMPTY is returned;
        // otherwise until(0, 3) gives 0..2.
        if(j <= Integer.MIN_VALUE) {
            IntRange empty = IntRange.EMPTY;
            return IntRange.EMPTY;
        } else {
            return new IntRange(i, j - 1);
        }
    }
}
