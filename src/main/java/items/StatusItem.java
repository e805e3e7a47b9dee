package items;

/**
 * Header of a group of rows, as the status row shows it: its title and how many rows it holds.
 */
public final class StatusItem extends EntryItem {

    /**
     * Same fields as EntryItem; only the type tells status rows apart.
     */
    public StatusItem(String title, int count) {
        super(title, count);
    }
}
