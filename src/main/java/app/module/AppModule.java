package app.module;

import client.SocketClient;
import modules.ProvidesModule;

/**
 * The application module; its settings are the client app it holds.
 */
public class AppModule extends ProvidesModule {
    public final ProvidesModule settings;

    public AppModule(SocketClient client) {
        super(client);
        // settings is this module itself, so both fields name one object.
        this.settings = this;
    }
}
