/*
 * Closed integer range with step 1 built on IntProgression, where equality and hashing treat every
 * empty range as one value.
 */
package app.ranges;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean equals(Object other) {
        if(other instanceof IntRange) {
            // Bounds are compared only when at least one side is non-empty, so two empty ranges
            // such as 5..2 and 1..0 are equal and both hash to -1.
            if(!isEmpty() || !((IntRange) other).isEmpty()) {
                int n = getFirst();
                IntRange o = (IntRange) other;
                if(n != o.getFirst() || getLast() != o.getLast())
                    return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode() {
        return isEmpty() ? -1 : getFirst() * 31 + getLast();
    }

    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
