package socket;

import app.typing.TypingApi;

import client.SocketClient;

import javax.inject.Provider;

import modules.ProvidesModule;

import storage.AppStorage;

import providers.ProviderContract;

import repository.AgentRepository;

import sources.AgentSource;

import typing.TypingSource;

/**
 * Provides one of several objects, chosen by kind, from its source
 */
public final class FactoryProvider implements ProviderContract {

    public final int kind;
    public final Object source;

    /**
     * Kinds 0 to 2 expect source to be a Provider and build a new object on each call; any other
     * kind expects a ProvidesModule. A source of the wrong type fails with ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SocketUriSource((AppStorage) ((Provider) source).get());
            case 1:
                return new TypingSource((TypingApi) ((Provider) source).get());
            case 2:
                return new AgentSource((AgentRepository) ((Provider) source).get());
            default: {
                SocketClient client = ((ProvidesModule) source).value;
                // A null module value is rejected rather than returned.
                if (client == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return client;
            }
        }
    }

    public FactoryProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
