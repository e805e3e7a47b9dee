package app.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;
import kotlin.ranges.IntProgression;
import org.junit.Test;

public class IntRangesTest {

    private static String walk(IntProgression p) {
        StringBuilder sb = new StringBuilder();
        IntRangeIterator it = new IntRangeIterator(p.getFirst(), p.getLast(), p.getStep());
        while (it.hasNext()) {
            sb.append(it.nextInt()).append(' ');
        }
        // After the last element nextInt must throw instead of stepping past the end.
        assertThrows(NoSuchElementException.class, it::nextInt);
        return sb.toString();
    }

    @Test
    public void untilAndStep() {
        IntRange r = IntRangesKt.until(0, 10);
        assertEquals("0..9", r.toString());
        assertEquals(new IntRange(0, 9), r);
        // A non-empty range hashes to 31*first+last: 31*0+9=9.
        assertEquals(9, r.hashCode());
        assertEquals("0 3 6 9 ", walk(IntRangesKt.step(r, 3)));
        // A descending progression keeps its direction when given a positive step: 9, 6, 3, 0.
        assertEquals("9 6 3 0 ", walk(IntRangesKt.step(new IntProgression(9, 0, -1), 3)));
        // until with equal bounds is empty.
        assertEquals("", walk(IntRangesKt.until(3, 3)));
    }

    @Test
    public void emptyRangesAreEqual() {
        // An exclusive end of MIN_VALUE has no value below it, so the shared EMPTY is returned.
        assertSame(IntRange.EMPTY, IntRangesKt.until(5, Integer.MIN_VALUE));
        assertEquals(IntRange.EMPTY, new IntRange(7, 2));
        // Every empty range hashes to -1 and equals EMPTY, whatever its bounds.
        assertEquals(-1, new IntRange(7, 2).hashCode());
        assertFalse(new IntRange(1, 2).equals(new IntRange(1, 3)));
    }

    @Test
    public void zeroStepIsRejected() {
        assertEquals("Step must be positive, was: 0.", assertThrows(IllegalArgumentException.class,
                () -> IntRangesKt.step(IntRangesKt.until(0, 3), 0)).getMessage());
    }
}
