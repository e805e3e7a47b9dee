package app.connection;

import observable.ObservableValue;

/**
 * Holds the current connection state and lets callers change and observe it.
 */
public interface ConnectionController {
    void transitionTo(ConnectionState connectionState);

    ObservableValue getState();
}
