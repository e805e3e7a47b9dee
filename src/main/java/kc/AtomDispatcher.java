package kc;

import agent.AgentRepository;
import app.chat.history.HistoryStore;
import app.logs.LogRepository;
import app.typing.TypingApi;
import config.ChatConfig;
import eb.NotificationStore;
import javax.inject.Provider;
import pagination.PaginationController;
import providers.ProviderContract;

/**
 * Builds the set of the chat's stores that "atom/me.id" clears for a new client.
 */
public final class AtomDispatcher implements ProviderContract {
    public final Provider account;
    public final Provider databaseRepository;
    public final Provider messageStore;
    public final Provider stateRepository;
    public final Provider sessionStore;
    public final Provider notificationStore;
    public final Provider typingRepository;
    public final Provider routerStore;
    public final Provider contactRepository;
    public final Provider uploadRepository;
    public final Provider chatState;
    public final Provider logRepository;

    /**
     * Stores the providers only; nothing is resolved until get is called.
     */
    public AtomDispatcher(Provider account, Provider databaseRepository, Provider messageStore,
            Provider stateRepository, Provider sessionStore, Provider notificationStore, Provider typingRepository,
            Provider routerStore, Provider contactRepository, Provider uploadRepository, Provider chatState,
            Provider logRepository) {
        this.account = account;
        this.databaseRepository = databaseRepository;
        this.messageStore = messageStore;
        this.stateRepository = stateRepository;
        this.sessionStore = sessionStore;
        this.notificationStore = notificationStore;
        this.typingRepository = typingRepository;
        this.routerStore = routerStore;
        this.contactRepository = contactRepository;
        this.uploadRepository = uploadRepository;
        this.chatState = chatState;
        this.logRepository = logRepository;
    }

    @Override
    public Object get() {
        // Each call builds a new ChatConfig. Providers map by cast, not by name:
        // databaseRepository must supply an AgentRepository and stateRepository a
        // PaginationController, or get throws ClassCastException.
        return new ChatConfig((HistoryStore) messageStore.get(), (PaginationController) stateRepository.get(),
                (TypingApi) typingRepository.get(), (AgentRepository) databaseRepository.get(),
                (NotificationStore) notificationStore.get(), (LogRepository) logRepository.get());
    }
}
