package app.chat.factory;

import agent.AgentRepository;
import app.connection.ConnectionController;
import com.fensanix.sdk.socket.JivoWebSocketService;
import config.ChatConfig;
import connector.SocketConnector;
import javax.inject.Provider;
import profile.ProfileRepository;
import providers.ProviderContract;
import scheduling.Schedulers;
import com.squareup.moshi.Moshi;
import storage.AppStorage;

/**
 * The providers serve different types per kind. For kind 0 they give ProfileRepository,
 * Schedulers, AppStorage and ChatConfig. Otherwise they give two socket services, a Moshi,
 * a ConnectionController and an AgentRepository.
 */
public final class SocketServiceFactory implements ProviderContract {

    public final Provider webSocketProvider;
    public final Provider guestSocketProvider;
    public final Provider appSchedulerProvider;
    public final Provider storageProvider;
    public final Provider configProvider;
    public final int kind;

    public SocketServiceFactory(Provider webSocketProvider,
                                Provider guestSocketProvider,
                                Provider appSchedulerProvider,
                                Provider storageProvider,
                                Provider configProvider, int kind) {
        this.webSocketProvider = webSocketProvider;
        this.guestSocketProvider = guestSocketProvider;
        this.appSchedulerProvider = appSchedulerProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // ClientIdHandler receives guestSocketProvider itself rather than its value, so
                // that dependency is resolved only when ClientIdHandler asks for it.
                return new ClientIdHandler((ProfileRepository) webSocketProvider.get(),
                        guestSocketProvider,
                        (Schedulers) appSchedulerProvider.get(),
                        (AppStorage) storageProvider.get(),
                        (ChatConfig) configProvider.get()
                );
            default:
                return new SocketConnector((JivoWebSocketService) webSocketProvider.get(),
                        (JivoWebSocketService) guestSocketProvider.get(),
                        (Moshi) appSchedulerProvider.get(),
                        (ConnectionController) storageProvider.get(),
                        (AgentRepository) configProvider.get()
                );
        }
    }

}
