package kc;

import app.logs.LogSink;
import javax.inject.Provider;
import providers.ProviderContract;
import storage.AppStorage;

/**
 * Builds what opens the session's socket, shared by the idle, connecting and error states.
 */
public final class ConnectionStarterFactory implements ProviderContract {
    public final Provider schedulers;
    public final Provider account;
    public final Provider chatApi;
    public final Provider service;
    public final Provider routerStore;
    public final Provider chatState;
    public final Provider logSink;

    /**
     * Providers are only stored; get resolves account and logSink alone.
     */
    public ConnectionStarterFactory(Provider schedulers, Provider account, Provider chatApi, Provider service,
            Provider routerStore, Provider chatState, Provider logSink) {
        this.schedulers = schedulers;
        this.account = account;
        this.chatApi = chatApi;
        this.service = service;
        this.routerStore = routerStore;
        this.chatState = chatState;
        this.logSink = logSink;
    }

    @Override
    public Object get() {
        // Each call builds a new ConnectionStarter; account must supply an AppStorage and logSink
        // a LogSink.
        return new ConnectionStarter((AppStorage) account.get(), (LogSink) logSink.get());
    }
}
