package items;

import adapter.ItemEntry;

/**
 * A chat list entry of an agent or media row.
 */
public class AgentEntry extends ItemEntry<ChatItem> {

    /**
     * Same as the base entry; the type only marks agent and media rows.
     */
    public AgentEntry(int viewType, ChatItem item) {
        super(viewType, item);
    }
}
