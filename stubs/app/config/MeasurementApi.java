// Stands in for the measurement service's binder interface (play-services-measurement): the call that reads the current screen.
package app.config;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzde;

public interface MeasurementApi {
    void getCurrentScreenName(zzde receiver) throws RemoteException;
}
