package app.logs;

import u1.t_2;

/**
 * Storage for log events, with an observable view of them.
 */
public interface LogRepository {
    public void add(LogEvent logEvent);

    public void clear();

    /**
     * Returns the observable holder rather than a snapshot list.
     */
    public t_2 getEvents();
}
