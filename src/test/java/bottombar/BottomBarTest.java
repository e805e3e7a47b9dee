package bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs on Robolectric so the Material views can be built with a real theme and measured without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {
    @Test
    public void listenersClearTheBarsAnimationsAndMoveTheFab() {
        // BottomAppBar and FloatingActionButton need a MaterialComponents theme, so the
        // application context is wrapped in one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        BottomAppBar bar = new BottomAppBar(context, null);
        bar.p0 = new ValueAnimator();
        bar.q0 = new ValueAnimator();
        // The test expects each listener's onAnimationEnd to leave its field null.
        new BottomBarAnimListener(bar).onAnimationEnd(bar.p0);
        new BottomBarClearListener(bar).onAnimationEnd(bar.q0);
        assertNull(bar.p0);
        assertNull(bar.q0);

        // 5 is a marker value: the assertion below checks that a cancelled listener's end leaves
        // it unchanged.
        bar.x0 = 5;
        MenuRestoreListener cancelled = new MenuRestoreListener(bar, new ActionMenuView(context), 0, true);
        cancelled.onAnimationCancel(null);
        cancelled.onAnimationEnd(null);
        assertEquals(5, bar.x0);

        // The bar needs a real width (400 px) before y is read, or the end offset the test expects
        // to be positive could not be checked.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        FloatingActionButton fab = new FloatingActionButton(context);
        // Starts INVISIBLE so the last assertion shows that onHidden makes the FAB visible again.
        fab.setVisibility(View.INVISIBLE);
        new FabTranslateCallback(bar, BottomAppBar.FAB_ALIGNMENT_MODE_END).onHidden(fab);
        assertEquals(bar.y(BottomAppBar.FAB_ALIGNMENT_MODE_END), fab.getTranslationX(), 0f);
        assertTrue(fab.getTranslationX() > 0);
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void endOffsetIsWhereMaterialLaysTheFabOut() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        CoordinatorLayout parent = new CoordinatorLayout(context);
        BottomAppBar bar = new BottomAppBar(context, null);
        // The FAB is anchored by id, so the bar needs one before the FAB's layout params refer to
        // it.
        bar.setId(View.generateViewId());
        bar.setFabAlignmentMode(BottomAppBar.FAB_ALIGNMENT_MODE_END);
        FloatingActionButton fab = new FloatingActionButton(context);
        CoordinatorLayout.LayoutParams anchored = new CoordinatorLayout.LayoutParams(-2, -2);
        anchored.setAnchorId(bar.getId());
        parent.addView(bar, new CoordinatorLayout.LayoutParams(-1, -2));
        parent.addView(fab, anchored);
        // Without an end margin Material keeps its end-mode offset; with one, the FAB's half width and the margin.
        for (int margin : new int[] {-1, 10}) {
            // Layout runs again for each margin because the FAB's translation is applied during
            // layout, not when the margin is set.
            bar.setFabAlignmentModeEndMargin(margin);
            parent.measure(View.MeasureSpec.makeMeasureSpec(401, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            parent.layout(0, 0, 401, 800);
            assertEquals(fab.getTranslationX(), bar.y(BottomAppBar.FAB_ALIGNMENT_MODE_END), 0f);
        }
    }
}
