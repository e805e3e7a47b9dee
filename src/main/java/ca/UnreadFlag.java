package ca;

/**
 * The history's unread flag as the rest of the SDK sees it: enableSaving sets it, trimBefore
 * clears it.
 */
public final class UnreadFlag {
    /**
     * Volatile, so a value set on one thread is seen on others at once.
     */
    public static volatile boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
