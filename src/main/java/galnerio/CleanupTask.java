/*
 * Wraps a single Runnable, stored as given in a public final field.
 */
package galnerio;

public final class CleanupTask {
    public final Runnable action;

    public CleanupTask(Runnable action) {
        this.action = action;
    }
}
