package holders;

import android.view.View;

import adapter.ItemViewHolder;
import items.ChatItem;

/**
 * Holder of one chat list row, as the holder factories make it.
 */
public abstract class Holder extends ItemViewHolder<ChatItem> {

    /**
     * Adds nothing to the row holder; each row type supplies its own binding.
     */
    public Holder(View view) {
        super(view);
    }
}
