package kc;

import javax.inject.Provider;

/**
 * The chat's stores of one client, with the chat state repository: built as the set the atom
 * dispatcher builds.
 */
public final class CommandDispatcher implements providers.ProviderContract {
    public final Provider profileStore;
    public final AtomDispatcher stores;

    public CommandDispatcher(Provider account, Provider databaseRepository, Provider profileStore,
            Provider messageStore, Provider stateRepository, Provider sessionStore, Provider notificationStore,
            Provider typingRepository, Provider routerStore, Provider contactRepository, Provider uploadRepository,
            Provider chatState, Provider logRepository) {
        this.profileStore = profileStore;
        // profileStore is kept apart; the other twelve go to AtomDispatcher in its own parameter
        // order.
        this.stores = new AtomDispatcher(account, databaseRepository, messageStore, stateRepository, sessionStore,
                notificationStore, typingRepository, routerStore, contactRepository, uploadRepository, chatState,
                logRepository);
    }

    @Override
    public Object get() {
        // Delegates, so each call builds a new ChatConfig just as AtomDispatcher does.
        return stores.get();
    }
}
