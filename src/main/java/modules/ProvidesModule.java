package modules;

import client.SocketClient;

/**
 * A module that provides one held value.
 */
public class ProvidesModule {
    /**
     * Set once in the constructor; the module never replaces the client.
     */
    public final SocketClient value;

    public ProvidesModule(SocketClient value) {
        this.value = value;
    }
}
