package actions;

import java.util.LinkedList;

import app.logs.LogRepositoryImpl;

/**
 * Empties the log: a new empty list replaces the events and is published.
 */
public final class ClearTask implements Runnable {
    public final int kind;
    public final LogRepositoryImpl repository;

    public ClearTask(int kind, LogRepositoryImpl repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public void run() {
        // A new list instead of clear(), so the list already posted to observers is not emptied
        // under them.
        repository.events = new LinkedList<>();
        repository.eventsFlow.postValue(repository.events);
    }
}
