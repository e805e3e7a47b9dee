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

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemEntry && ((ItemEntry) other).viewType == viewType
                && java.util.Objects.equals(((ItemEntry) other).item, item);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares, so equal entries hash alike. A null item
        // counts as 0.
        return viewType * 31 + java.util.Objects.hashCode(item);
    }
}
