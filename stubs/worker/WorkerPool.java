// Stand-in for the sqflite plugin's database worker pool (not served).
package worker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Queued tasks wait for a free worker. A task of a database that a worker holds (workersByKey) only
 * goes to that worker. activeWorkers are free, pendingWorkers busy.
 */
public final class WorkerPool {
    public final LinkedList<ScheduledCallback> queue = new LinkedList<>();
    public final Set<BackgroundWorker> activeWorkers = new HashSet<>();
    public final Set<BackgroundWorker> pendingWorkers = new HashSet<>();
    public final Map<Integer, BackgroundWorker> workersByKey = new HashMap<>();

    /** Gives a free worker the first queued task it may run, on the worker's own thread. */
    public synchronized void notifyWorker(BackgroundWorker worker) {
        if (!activeWorkers.contains(worker)) {
            return;
        }
        for (Iterator<ScheduledCallback> it = queue.iterator(); it.hasNext(); ) {
            ScheduledCallback task = it.next();
            Integer key = task.getValue();
            BackgroundWorker holder = key == null ? null : workersByKey.get(key);
            if (holder == null || holder == worker) {
                it.remove();
                activeWorkers.remove(worker);
                pendingWorkers.add(worker);
                if (key != null) {
                    workersByKey.put(key, worker);
                }
                worker.handler.post(() -> worker.dispatch(task));
                return;
            }
        }
    }
}
