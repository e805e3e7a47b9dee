/*
 * Holds a connection's current ConnectionState as LiveData and moves it between states.
 */
package app.connection;

import androidx.lifecycle.MutableLiveData;

public interface ConnectionController {
    void transitionTo(ConnectionState connectionState);

    MutableLiveData getState();
}
