// Stands in for the measurement service's binder interface (play-services-measurement): the calls that record events.
package app.config;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface EventRecorder {
    void onActivityPaused(IObjectWrapper activity, long elapsedRealtime) throws RemoteException;

    void onActivityResumed(IObjectWrapper activity, long elapsedRealtime) throws RemoteException;

    void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp)
            throws RemoteException;

    void setUserId(String userId, long timestamp) throws RemoteException;

    void setDefaultEventParameters(Bundle params) throws RemoteException;
}
