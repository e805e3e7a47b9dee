package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


/**
 * Clears the bar's p0 animator once the animation ends.
 */
public final class BottomBarAnimListener extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A cancelled animation also reaches onAnimationEnd after onAnimationCancel, so p0 is
        // cleared in both cases.
        bar.p0 = null;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Nothing to do when the animation starts.
    }

    public final BottomAppBar bar;

    public BottomBarAnimListener(BottomAppBar bar) {
        this.bar = bar;
    }
}
