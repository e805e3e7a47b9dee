/*
 * Click listener bound to one position: every click on its view calls the listener with the index
 * fixed at construction.
 */
package ui.listeners;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final Listener listener;
    public final int index;

    public interface Listener {
        void onItemClick(int index);
    }

    public ClickHandler(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(this.index);
    }
}
