// Stands in for what Material's BottomAppBar keeps private: its two running animators, the pending menu, the menu shift and the FAB offset.
package bottombar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;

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

    /** The FAB's horizontal offset from the bar's centre: 0 when centred, else towards the end edge. */
    public float y(int fabAlignmentMode) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) {
            return 0;
        }
        float offset = getMeasuredWidth() / 2f - Math.max(getFabAlignmentModeEndMargin(), 0);
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -offset : offset;
    }
}
