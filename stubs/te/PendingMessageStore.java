// Stand-in for the firebase_messaging plugin's store of messages received in the background (not served).
package te;

import java.util.HashMap;

/** Messages kept for the app's next start, as maps, by message id. */
public final class PendingMessageStore {
    public static final PendingMessageStore instance = new PendingMessageStore();
    /**
     * Held in memory here; the plugin's store persists to SharedPreferences.
     */
    public final HashMap<String, HashMap<String, Object>> messages = new HashMap<>();

    public static PendingMessageStore getInstance() {
        return instance;
    }

    public synchronized HashMap<String, Object> getMessage(String messageId) {
        return messages.get(messageId);
    }

    public synchronized void removeMessage(String messageId) {
        messages.remove(messageId);
    }
}
