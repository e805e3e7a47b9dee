/*
 * Defers setting the user id on the recording service. run reads the service from the outer
 * MeasurementService when it executes, checks it is not null, and passes the id with the timestamp
 * inherited from Stub.
 */
package app.config;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class SetUserIdRunnable extends MeasurementService.Stub {
    public final String userId;
    public final MeasurementService outer;

    public SetUserIdRunnable(MeasurementService outer, String userId) {
        outer.super(true);
        this.userId = userId;
        this.outer = outer;
    }

    @Override
    public final void run() throws RemoteException {
        EventRecorder service = this.outer.service;
        Preconditions.checkNotNull(service);
        service.setUserId(this.userId, this.timestamp);
    }
}
