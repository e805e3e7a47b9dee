package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


/**
 * Clears the bar's q0 animator once the animation ends.
 */
public final class BottomBarClearListener extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Cancelling still leads to onAnimationEnd, so q0 is cleared whether the animation
        // finished or was cancelled.
        bar.q0 = null;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Nothing to do when the animation starts.
    }
    /**
     * Held so that the end callback can reach the bar that owns q0.
     */
    public final BottomAppBar bar;
    public BottomBarClearListener(BottomAppBar bar) {
        this.bar = bar;
    }
}
