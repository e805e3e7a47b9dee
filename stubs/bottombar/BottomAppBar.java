// Stands in for what Material's BottomAppBar keeps private: its two running animators, the pending menu, the menu shift and the FAB offset.
package bottombar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    /** The FAB alignment animation while it runs. */
    public Animator p0;
    /** The menu animation while it runs. */
    public Animator q0;
    /** The menu to inflate once the running menu animation ends; 0 for none. */
    public int x0;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shifts the menu to where it stands for the FAB alignment mode; a new menu is measured first. */
    public void C(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached, boolean menuReplaced) {
        Runnable shift = () -> menuView.setTranslationX(
                getActionMenuViewTranslationX(menuView, fabAlignmentMode, fabAttached));
        if (menuReplaced) {
            menuView.post(shift);
        } else {
            shift.run();
        }
    }

    /**
     * The FAB's horizontal offset from the bar's centre: 0 when centred, else towards the end edge, by the FAB's half
     * width and the end margin when one is set and the FAB is found, by the end-mode offset dimension otherwise.
     */
    public float y(int fabAlignmentMode) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) {
            return 0;
        }
        View fab = getFabAlignmentModeEndMargin() >= 0 ? dependentFab() : null;
        // Unlike Material, which also adds the system window inset at the end edge, no window
        // inset is counted here.
        int endInset = fab != null ? fab.getMeasuredWidth() / 2 + getFabAlignmentModeEndMargin()
                : getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fabOffsetEndMode);
        int offset = getMeasuredWidth() / 2 - endInset;
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -offset : offset;
    }

    /** The FAB that the coordinator lays out against this bar, if any. */
    private View dependentFab() {
        if (getParent() instanceof CoordinatorLayout) {
            for (View view : ((CoordinatorLayout) getParent()).getDependents(this)) {
                if (view instanceof FloatingActionButton) {
                    return view;
                }
            }
        }
        return null;
    }
}
