/*
 * add and clear do no list work in the caller's thread. Each wraps the request and this repository
 * in a task and gives it to the executor that Schedulers returns for "Logs". The LiveData starts
 * out holding the same LinkedList instance as events.
 */
package app.logs;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch2.DispatchRunnable;
import scheduling.Schedulers;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

public final class LogRepositoryImpl
implements LogRepository {
    public final Executor executor;
    public LinkedList<LogEvent> events;
    public final MutableLiveData<List<LogEvent>> eventsFlow;

    public LogRepositoryImpl(Schedulers schedulers) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.executor = schedulers.executor("Logs");
        this.events = new LinkedList();
        // Observers therefore see the empty starting list at once, before any event has been
        // added.
        this.eventsFlow = new MutableLiveData<List<LogEvent>>(this.events);
    }

    @Override
    public final MutableLiveData getEvents() {
        return this.eventsFlow;
    }

    @Override
    public final void add(LogEvent logEvent) {
        // add returns once the task is handed over; when the event takes effect depends on the
        // executor.
        this.executor.execute(new DispatchRunnable(this, 5, logEvent));
    }

    @Override
    public final void clear() {
        this.executor.execute(new actions.ClearTask(9, this));
    }
}
