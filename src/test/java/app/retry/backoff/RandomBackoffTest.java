package app.retry.backoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomBackoffTest {
    @Test
    public void delaysGrowFromThreeSecondsUpToTheCap() {
        DelaySource backoff = (DelaySource) BackoffProvider.Holder.INSTANCE.get();
        long first = backoff.nextDelay();
        // The first delay falls in [3000, 6000). Later delays never shrink and stop at 60000,
        // which 40 steps are expected to reach.
        assertTrue(first >= 3000 && first < 6000);
        long previous = first;
        for (int i = 0; i < 40; i++) {
            long next = backoff.nextDelay();
            assertTrue(next >= previous && next <= 60000);
            previous = next;
        }
        assertEquals(60000, previous);
    }
}
