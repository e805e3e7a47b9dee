/*
 * Pairs a runnable with its owner; getValue casts the owner to ValueWrapper and returns its
 * delegate's id, or null when there is no owner.
 */
package worker;

public final class ScheduledCallback {

    public final TaskOwner scheduler;

    public final Runnable task;

    public final Integer getValue() {
        final Integer result = (scheduler != null) ? ((ValueWrapper)scheduler).delegate.id : null;
        return result;
    }

    public ScheduledCallback(ValueWrapper scheduler, Runnable task) {
        this.scheduler = scheduler;
        this.task = task;
    }
}
