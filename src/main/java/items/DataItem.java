package items;

/**
 * The item of a data row.
 */
public final class DataItem implements ChatItem {
}
