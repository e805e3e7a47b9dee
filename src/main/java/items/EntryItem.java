package items;

/**
 * Header of a group of rows: its title and how many rows it holds.
 */
public class EntryItem implements ChatItem {

    public final String title;
    /**
     * Number of rows in the group; not checked, so any int.
     */
    public final int count;

    public EntryItem(String title, int count) {
        this.title = title;
        this.count = count;
    }
}
