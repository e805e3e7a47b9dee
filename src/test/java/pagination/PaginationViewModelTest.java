package pagination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import scheduling.Schedulers;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class PaginationViewModelTest {
    final PaginationViewModel pagination = new PaginationViewModel(new Schedulers());

    void is(boolean loading, boolean hasNextPage) throws InterruptedException {
        Wait.until(() -> pagination.stateFlow.getValue().equals(new PaginationState(loading, hasNextPage)));
    }

    void advance(long millis) throws InterruptedException {
        // Moves the main looper's clock. The sleep gives worker threads time to post their results
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(50);
    }

    @Test
    public void hasNextKeepsLoadingAndNoNextEndsIt() throws Exception {
        pagination.reset();
        pagination.setHasNextPage(true);
        is(true, true);
        pagination.setHasNextPage(false);
        is(false, false);
    }

    @Test
    public void resetLoadsFor500MsAndIsIgnoredWhileLoading() throws Exception {
        pagination.setHasNextPage(true);
        pagination.reset();
        is(true, true);
        // The clock is advanced only after the load is posted; otherwise the idle would pass
        // before the timer existed.
        Wait.until(() -> pagination.handler.hasCallbacks(pagination.loadRunnable));
        // The reset at 300 ms is ignored because loading is in progress. At 450 ms loading goes
        // on, and at 500 ms it ends and zeroes retryCount.
        advance(300);
        pagination.reset();
        pagination.retryCount = 3;
        advance(150);
        is(true, true);
        advance(50);
        is(false, true);
        assertEquals(0, pagination.retryCount);
    }

    @Test
    public void clearCancelsThePendingLoadAndRefreshEndsLoadingAtOnce() throws Exception {
        pagination.reset();
        // loading, so the load is scheduled; (false, false) is then clear's doing, not the initial state
        is(true, false);
        pagination.clear();
        is(false, false);
        // clear also removes the pending load from the handler.
        assertFalse(pagination.handler.hasCallbacks(pagination.loadRunnable));
        pagination.reset();
        is(true, false);
        // refresh ends loading at once, without waiting out the timer.
        pagination.refresh();
        is(false, false);
    }
}
