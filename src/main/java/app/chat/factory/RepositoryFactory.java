/*
 * Builds one of two unrelated objects on each get() call, chosen by kind. Kind 0 yields a
 * ChatHistoryController from the history store, pagination controller and message transmitter
 * providers; any other kind yields a ContactFormViewModel.
 */
package app.chat.factory;

import agent.AgentRepository;
import app.chat.history.HistoryStore;
import contact.ContactFormViewModel;
import contactform.ContactFormRepository;
import javax.inject.Provider;
import pagination.PaginationController;
import providers.ProviderContract;
import storage.AppStorage;
import transmitter.MessageTransmitter;

public final class RepositoryFactory implements ProviderContract {

    public final Provider historyStoreProvider;
    public final Provider chatPaginationControllerProvider;
    public final Provider messageTransmitterProvider;
    public final int kind;

    public RepositoryFactory(Provider historyStoreProvider, Provider chatPaginationControllerProvider, Provider messageTransmitterProvider, int kind) {
        this.historyStoreProvider = historyStoreProvider;
        this.chatPaginationControllerProvider = chatPaginationControllerProvider;
        this.messageTransmitterProvider = messageTransmitterProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ChatHistoryController((HistoryStore) historyStoreProvider.get(),
                        (PaginationController) chatPaginationControllerProvider.get(),
                        (MessageTransmitter) messageTransmitterProvider.get()
                );
            // Here the same three providers are read as AppStorage, ContactFormRepository and
            // AgentRepository, so the field names describe kind 0 only. A factory built for this
            // kind must be given providers of those types, or the casts throw ClassCastException.
            default:
                return new ContactFormViewModel((AppStorage) historyStoreProvider.get(),
                        (ContactFormRepository) chatPaginationControllerProvider.get(),
                        (AgentRepository) messageTransmitterProvider.get()
                );
        }
    }

}
