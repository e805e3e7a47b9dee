package items;

import adapter.ItemEntry;

/**
 * A chat list entry of a contact form, status or data row.
 */
public class ListItem extends ItemEntry<ChatItem> {

    /**
     * viewType and item go to ItemEntry unchanged; neither is checked here.
     */
    public ListItem(int viewType, ChatItem item) {
        super(viewType, item);
    }
}
