/*
 * Defers a current-screen update to the recording service. The constructor captures the activity,
 * the screen name and the screen class. run wraps the activity and passes all three, plus the
 * timestamp inherited from Stub, to setCurrentScreen.
 */
package app.config;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SetCurrentScreenRunnable extends MeasurementService.Stub {
    public final Activity activity;
    public final MeasurementService outer;
    public final String screenClass;
    public final String screenName;

    public SetCurrentScreenRunnable(MeasurementService outer, Activity activity, String screenName, String screenClass) {
        outer.super(true);
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.outer = outer;
    }

    @Override
    public final void run() throws RemoteException {
        // The service is read when run executes, not at construction, and checkNotNull throws if
        // it is still null then.
        EventRecorder service = this.outer.service;
        Preconditions.checkNotNull(service);
        service.setCurrentScreen(ObjectWrapper.wrap(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
