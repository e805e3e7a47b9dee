package holders;

import android.view.View;

import adapter.ItemViewHolder;
import base.ItemState;
import items.ChatItem;

/**
 * Holder of a message row, with the view model its item goes into.
 */
public abstract class MessageViewHolder<T> extends ItemViewHolder<ChatItem> {

    /**
     * Given with the holder and kept for its life, so each rebind reuses one view model.
     */
    public final ItemState<T> viewModel;

    public MessageViewHolder(View view, ItemState<T> viewModel) {
        super(view);
        this.viewModel = viewModel;
    }
}
