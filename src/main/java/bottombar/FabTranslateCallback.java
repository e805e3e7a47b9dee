package bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Moves the FAB to the horizontal offset of the given slot.
 */
public final class FabTranslateCallback extends FloatingActionButton.a_2 {

    @Override
    public final void a(FloatingActionButton fab) {
        // The offset is read when the callback runs, so it follows the bar's state at that moment
        // rather than at construction.
        float offset = bar.y(slot);

        fab.setTranslationX(offset);
        // The translation is applied before n is called; the listener passed in does nothing in b.
        fab.n(
                new FloatingActionButton.a_2() {
                    @Override
                    public final void b() {
                        // Nothing further to do.
                    }
                },
                true);
    }

    public final BottomAppBar bar;

    public final int slot;

    public FabTranslateCallback(BottomAppBar bar, int slot) {
        this.bar = bar;
        this.slot = slot;
    }
}
