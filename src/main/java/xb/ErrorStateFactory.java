package xb;

import app.chat.session.StateProvider;
import app.connection.ConnectionController;
import app.retry.backoff.DelaySource;
import com.fensanix.sdk.socket.JivoWebSocketService;
import javax.inject.Provider;
import providers.ProviderContract;

/**
 * Builds the session's error state.
 */
public final class ErrorStateFactory implements ProviderContract {
    public final Provider stateProvider;
    public final Provider service;
    public final Provider starter;
    public final Provider backoff;
    public final Provider connectionState;

    /**
     * The starter provider is kept in a field but never read by get.
     */
    public ErrorStateFactory(Provider stateProvider, Provider service, Provider starter, Provider backoff,
            Provider connectionState) {
        this.stateProvider = stateProvider;
        this.service = service;
        this.starter = starter;
        this.backoff = backoff;
        this.connectionState = connectionState;
    }

    @Override
    public Object get() {
        // Each call builds a new ErrorState. A provider that yields another type fails the cast
        // with ClassCastException.
        return new ErrorState((StateProvider) stateProvider.get(), (JivoWebSocketService) service.get(),
                (DelaySource) backoff.get(), (ConnectionController) connectionState.get());
    }
}
