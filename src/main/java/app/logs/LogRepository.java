/*
 * Holds log events and exposes the current list as observable LiveData.
 */
package app.logs;

import androidx.lifecycle.MutableLiveData;

public interface LogRepository {
    public void add(LogEvent logEvent);

    public void clear();

    public MutableLiveData getEvents();
}
