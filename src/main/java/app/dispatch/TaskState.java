package app.dispatch;

/**
 * Holds one mutable target. Nothing here checks its type or whether it is null.
 */
public final class TaskState {
    public Object target;
}
