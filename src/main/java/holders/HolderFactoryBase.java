package holders;

import android.view.View;

import adapter.ItemViewHolder;
import adapter.ViewHolderFactory;
import items.ChatItem;

/**
 * Makes the holders of one view type of the chat list, from the layout it names, through createHolder.
 */
public abstract class HolderFactoryBase extends ViewHolderFactory<ChatItem> {

    public HolderFactoryBase(int viewType, int layoutId) {
        super(viewType, layoutId);
    }

    public abstract Holder createHolder(View itemView);

    /**
     * Only routes to createHolder, so every holder this makes is a Holder.
     */
    @Override
    public ItemViewHolder<ChatItem> createViewHolder(View view) {
        return createHolder(view);
    }
}
