package items;

/**
 * A chat item with text.
 */
public interface Message extends ChatItem {
    /**
     * TextMessage returns its text field, which may be null.
     */
    String getText();
}
