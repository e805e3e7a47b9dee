/*
 * Measurement service task that asks the owning service's API for the current screen name and
 * passes the zzde callback along with the request.
 */
package app.config;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzde;

public final class ScreenNameTask extends MeasurementService.Task {
    public final zzde callback;
    public final MeasurementService owner;

    public ScreenNameTask(MeasurementService owner, zzde callback) {
        owner.super(true);
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void notifyEmpty() {
        // In the empty case, null is passed to the callback's l method.
        this.callback.l(null);
    }

    @Override
    public final void runScreenNameTask() throws RemoteException {
        MeasurementApi api = this.owner.api;
        // Throws a NullPointerException right away if the owner's api field is still unset.
        Preconditions.checkNotNull(api);
        api.getCurrentScreenName(this.callback);
    }
}
