/*
 * Runs after a menu animation ends: unless the animation was cancelled, it inflates a pending menu
 * held in bar.x0, if any, and then calls bar.C with the stored view, id, direction flag and
 * whether a menu was swapped.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;


public final class MenuRestoreListener extends AnimatorListenerAdapter {
    public final ActionMenuView menuView;

    public final int menuId;

    public final boolean animateIn;
    public final BottomAppBar bar;
    /**
     * Android calls onAnimationEnd after onAnimationCancel, so this flag keeps a cancelled
     * animation from doing the end work.
     */
    public boolean cancelled;

    public MenuRestoreListener(
            BottomAppBar bar, ActionMenuView menuView, int menuId, boolean animateIn) {
        this.bar = bar;
        this.menuView = menuView;
        this.menuId = menuId;
        this.animateIn = animateIn;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            boolean replaceMenu = bar.x0 != 0;
            if (replaceMenu) {
                int newMenu = bar.x0;
                // x0 is zeroed before inflating so the same pending value is not applied twice.
                bar.x0 = 0;
                bar.getMenu().clear();
                bar.inflateMenu(newMenu);
            }

            bar.C(menuView, menuId, animateIn, replaceMenu);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
