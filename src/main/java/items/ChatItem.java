package items;

/**
 * An item the chat list shows.
 */
public interface ChatItem {
}
