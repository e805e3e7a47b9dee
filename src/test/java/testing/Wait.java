package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/** Runs the main looper until work done on other threads (and posted back) has made done true. */
public final class Wait {
    public static void until(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms each, about 5 seconds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Runs the tasks posted to the main looper, so results posted back from other threads
            // arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }
}
