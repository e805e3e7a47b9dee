package adapter;

/**
 * One row of the chat list: its view type and the item it shows.
 */
public class ItemEntry<T> {

    public final int viewType;
    public final T item;

    public ItemEntry(int viewType, T item) {
        this.viewType = viewType;
        this.item = item;
    }

    public final T getItem() {
        return item;
    }
}
