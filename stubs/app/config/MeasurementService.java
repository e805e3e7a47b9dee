// Stands in for the measurement client's link to the measurement service (play-services-measurement-sdk-api keeps it package-private): the connected service, under the three names its tasks read it by, and the task bases that stamp when they were made.
package app.config;

import android.os.RemoteException;
import android.os.SystemClock;

public class MeasurementService {
    public final EventRecorder service;
    public final EventRecorder recorder;
    public final MeasurementApi api;

    public MeasurementService(EventRecorder service, MeasurementApi api) {
        this.service = service;
        this.recorder = service;
        this.api = api;
    }

    /**
     * A call on the service, run through run(); a task does its work in the one of its methods that it overrides (run
     * itself, applyParams, or a Task's runScreenNameTask), and run() reaches each.
     */
    public class Stub {
        /** Wall clock and elapsed realtime when the call was made, not when it runs. */
        public final long timestamp = System.currentTimeMillis();
        public final long elapsedTimestamp = SystemClock.elapsedRealtime();

        public Stub(boolean reportErrors) {
        }

        public void run() throws RemoteException {
            applyParams();
        }

        public void applyParams() throws RemoteException {
        }
    }

    /** A call that answers a callback, and tells it when there is nothing to answer. */
    public abstract class Task extends Stub {
        public Task(boolean reportErrors) {
            super(reportErrors);
        }

        public abstract void notifyEmpty();

        public abstract void runScreenNameTask() throws RemoteException;

        /** A call that fails still answers the callback, with nothing, before the failure goes on. */
        @Override
        public void run() throws RemoteException {
            try {
                runScreenNameTask();
            } catch (RemoteException | RuntimeException e) {
                notifyEmpty();
                throw e;
            }
        }
    }

    /** Activity lifecycle callbacks that report to this service. */
    public class ActivityListener {
        public final MeasurementService service = MeasurementService.this;
    }
}
