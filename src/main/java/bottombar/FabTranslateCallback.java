/*
 * After the FAB finishes hiding, moves it horizontally to the value bar.y returns for the stored
 * slot and shows it again, so the move happens while it is hidden.
 */
package bottombar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Moves the FAB to the horizontal offset of the given slot.
 */
public final class FabTranslateCallback extends FloatingActionButton.OnVisibilityChangedListener {

    @Override
    public final void onHidden(FloatingActionButton fab) {
        float offset = bar.y(slot);

        fab.setTranslationX(offset);
        // The listener passed to show does nothing once the FAB is shown.
        fab.show(
                new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public final void onShown(FloatingActionButton shown) {
                        // Nothing further to do.
                    }
                }
                );
    }

    public final BottomAppBar bar;

    public final int slot;

    public FabTranslateCallback(BottomAppBar bar, int slot) {
        this.bar = bar;
        this.slot = slot;
    }
}
