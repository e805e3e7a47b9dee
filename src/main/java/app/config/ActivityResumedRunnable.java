/*
 * Defers an activity-resumed callback to the recording service. run looks the service up through
 * the listener's outer service only when it executes, then passes the activity wrapped in an
 * ObjectWrapper and the elapsedTimestamp inherited from Stub.
 */
package app.config;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityResumedRunnable extends MeasurementService.Stub {
    public final Activity activity;
    public final MeasurementService.ActivityListener outer;

    public ActivityResumedRunnable(MeasurementService.ActivityListener listener, Activity activity) {
        // The qualified super call binds the inner Stub superclass to the service held by the
        // listener.
        listener.service.super(true);
        this.activity = activity;
        this.outer = listener;
    }

    @Override
    public final void run() throws RemoteException {
        EventRecorder service = this.outer.service.service;
        // Throws NullPointerException if the service field is still null when run executes.
        Preconditions.checkNotNull(service);
        service.onActivityResumed(ObjectWrapper.wrap(this.activity), this.elapsedTimestamp);
    }
}
