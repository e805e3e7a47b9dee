/*
 * Binder interface that sends a Bundle to a remote service and gets a Bundle back; any call may
 * throw RemoteException.
 */
package app.config;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBundleListener extends IInterface {
    Bundle sendBundle(Bundle bundle) throws RemoteException;
}
