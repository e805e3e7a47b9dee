package app.ralvino.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import agents.AgentRepository;
import app.chat.history.HistoryStore;
import app.connection.ConnectionController;
import app.typing.TypingApi;
import contactform.ContactFormRepository;
import db.Database;
import eb.NotificationStore;
import hb.RouterStore;
import pagination.PaginationController;
import profile.ProfileRepository;
import transmitter.MessageTransmitter;

/**
 * What the chat screen's view model is made from: the graph's stores. The chat fragment gets its
 * ChatViewModel through it.
 */
public final class ChatWidgetFactory implements ViewModelProvider.Factory {
    public final Provider agentRepository;
    public final Provider profileRepository;
    public final Provider connectionState;
    public final Provider chatStateRepository;
    public final Provider historyStore;
    public final Provider pagination;
    public final Provider outbox;
    public final Provider typing;
    public final Provider transmitter;
    public final Provider logs;
    public final Provider router;
    public final Provider storage;
    public final Provider client;
    public final Provider contactStore;
    public final Provider contactFormRepository;
    public final Provider reader;
    public final Provider chatState;

    /**
     * All seventeen are raw Providers taken by position and read only in create. Swapping two
     * still compiles and fails only at the casts there.
     */
    public ChatWidgetFactory(Provider agentRepository, Provider profileRepository, Provider connectionState,
            Provider chatStateRepository, Provider historyStore, Provider pagination, Provider outbox,
            Provider typing, Provider transmitter, Provider logs, Provider router, Provider storage,
            Provider client, Provider contactStore, Provider contactFormRepository, Provider reader,
            Provider chatState) {
        this.agentRepository = agentRepository;
        this.profileRepository = profileRepository;
        this.connectionState = connectionState;
        this.chatStateRepository = chatStateRepository;
        this.historyStore = historyStore;
        this.pagination = pagination;
        this.outbox = outbox;
        this.typing = typing;
        this.transmitter = transmitter;
        this.logs = logs;
        this.router = router;
        this.storage = storage;
        this.client = client;
        this.contactStore = contactStore;
        this.contactFormRepository = contactFormRepository;
        this.reader = reader;
        this.chatState = chatState;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Each call builds a new model from whatever the providers hand out at that moment.
        // modelClass.cast throws ClassCastException unless modelClass is ChatViewModel or one of
        // its supertypes.
        return modelClass.cast(new ChatViewModel((ConnectionController) connectionState.get(),
                (HistoryStore) historyStore.get(), (TypingApi) typing.get(), (PaginationController) pagination.get(),
                (MessageTransmitter) transmitter.get(), (NotificationStore) outbox.get(),
                (ProfileRepository) profileRepository.get(), (AgentRepository) agentRepository.get(),
                (ContactFormRepository) contactFormRepository.get(), (RouterStore) router.get(),
                (Database) chatState.get()));
    }
}
