package adapter;

import android.view.View;

import items.ChatItem;

/**
 * Makes the holders of one view type of the chat list, from the layout it names, through create.
 */
public abstract class HolderFactory extends ViewHolderFactory<ChatItem> {

    public HolderFactory(int viewType, int layoutId) {
        super(viewType, layoutId);
    }

    public abstract ItemViewHolder<ChatItem> create(View view);

    /**
     * Sends the adapter's generic call on to create, so a subclass only writes create for its
     * layout.
     */
    @Override
    public ItemViewHolder<ChatItem> createViewHolder(View view) {
        return create(view);
    }
}
