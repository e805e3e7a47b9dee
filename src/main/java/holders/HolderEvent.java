package holders;

import adapter.ItemEntry;
import items.ChatItem;

/**
 * A chat list entry as the rows' holders are handed it: its view type and its item.
 */
public class HolderEvent extends ItemEntry<ChatItem> {

    /**
     * Keeps the view type and item just as the base entry does.
     */
    public HolderEvent(int viewType, ChatItem item) {
        super(viewType, item);
    }
}
