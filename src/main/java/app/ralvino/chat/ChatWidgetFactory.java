package app.ralvino.chat;

import javax.inject.Provider;

/**
 * What the chat screen's view model is made from: the graph's stores.
 */
public final class ChatWidgetFactory {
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
}
