/*
 * Iterates a progression from first to last by step, returning last exactly once and then throwing
 * on further calls.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean flag = true;
        if(step > 0 ? first > last : first < last)
            flag = false;

        hasNext = flag;
        next = flag ? first : last;
    }

    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int n = next;
        // Stopping depends on next landing exactly on end: with 1, 5, 2 it returns 1, 3, 5, then
        // throws. An empty range starts at end with hasNext false, so its first call throws.
        if(n == end) {
            if(hasNext)
                hasNext = false;
            else
                throw new NoSuchElementException();
        } else {
            next += step;
        }

        return n;
    }
}
