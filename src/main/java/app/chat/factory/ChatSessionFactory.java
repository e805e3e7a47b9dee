/*
 * Builds a chat session on each get() call from nine injected providers and picks the concrete
 * class by kind: ChatSession for kind 0 and SecondaryChatSession for any other value. Both
 * branches pull the same eight collaborators in the same order, pass them to the constructor, then
 * set the session's storage field from the ninth provider. The providers are raw, so each value is
 * cast to its expected type. A provider of the wrong type fails with ClassCastException when get()
 * is called, not when the factory is constructed.
 */
package app.chat.factory;

import agent.AgentRepository;
import app.chat.history.HistoryStore;
import app.typing.TypingApi;
import chatstate.ChatStateRepository;
import javax.inject.Provider;
import modules.SocketHandlerProvider;
import pagination.PaginationController;
import profile.ProfileRepository;
import providers.ProviderContract;
import sockets.SocketHandler;
import storage.AppStorage;
import transmitter.MessageTransmitter;

public final class ChatSessionFactory implements ProviderContract {

    public final Provider chatStateRepositoryProvider;
    public final Provider profileRepositoryProvider;
    public final Provider historyRepositoryProvider;
    public final Provider paginationRepositoryProvider;
    public final Provider typingRepositoryProvider;
    public final Provider messageTransmitterProvider;
    public final Provider handlerProvider;
    public final Provider agentRepositoryProvider;
    public final Provider storageProvider;
    /**
     * Selects the session class in get(). It is fixed at construction, so one factory instance
     * always builds the same class.
     */
    public final int kind;

    public ChatSessionFactory(Provider chatStateRepositoryProvider,
                              Provider profileRepositoryProvider,
                              Provider historyRepositoryProvider,
                              Provider paginationRepositoryProvider,
                              Provider typingRepositoryProvider,
                              Provider messageTransmitterProvider,
                              SocketHandlerProvider handlerProvider,
                              Provider agentRepositoryProvider,
                              Provider storageProvider,
                              int kind) {
        this.kind = kind;
        this.chatStateRepositoryProvider = chatStateRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.paginationRepositoryProvider = paginationRepositoryProvider;
        this.typingRepositoryProvider = typingRepositoryProvider;
        this.messageTransmitterProvider = messageTransmitterProvider;
        // The socket handler arrives as a SocketHandlerProvider but is kept as a plain Provider,
        // so get() casts its value to SocketHandler like the others.
        this.handlerProvider = handlerProvider;
        this.agentRepositoryProvider = agentRepositoryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // Each get() call asks every provider again, so whether two sessions share a
                // repository depends on how each provider is scoped.
                ChatStateRepository chatStateRepository = (ChatStateRepository) chatStateRepositoryProvider.get();
                ProfileRepository profileRepository = (ProfileRepository) profileRepositoryProvider.get();
                HistoryStore historyStore = (HistoryStore) historyRepositoryProvider.get();
                PaginationController paginationController = (PaginationController) paginationRepositoryProvider.get();
                TypingApi typingRepository = (TypingApi) typingRepositoryProvider.get();
                MessageTransmitter messageTransmitter = (MessageTransmitter) messageTransmitterProvider.get();
                SocketHandler handler = (SocketHandler) handlerProvider.get();
                AgentRepository agentRepository = (AgentRepository) agentRepositoryProvider.get();
                BaseChatSession baseChatSession = new ChatSession(chatStateRepository,
                        profileRepository,
                        historyStore,
                        paginationController,
                        typingRepository,
                        messageTransmitter,
                        handler,
                        agentRepository
                );
                // Storage is not a constructor argument. It is assigned only after construction,
                // so it is unset while the ChatSession and BaseChatSession constructors run.
                baseChatSession.storage = (AppStorage) storageProvider.get();
                return baseChatSession;
            }
            // Any kind other than 0, including negative values, lands here. SecondaryChatSession
            // receives exactly the same arguments as ChatSession.
            default: {
                ChatStateRepository chatStateRepository = (ChatStateRepository) chatStateRepositoryProvider.get();
                ProfileRepository profileRepository = (ProfileRepository) profileRepositoryProvider.get();
                HistoryStore historyStore = (HistoryStore) historyRepositoryProvider.get();
                PaginationController paginationController = (PaginationController) paginationRepositoryProvider.get();
                TypingApi typingRepository = (TypingApi) typingRepositoryProvider.get();
                MessageTransmitter messageTransmitter = (MessageTransmitter) messageTransmitterProvider.get();
                SocketHandler handler = (SocketHandler) handlerProvider.get();
                AgentRepository agentRepository = (AgentRepository) agentRepositoryProvider.get();
                BaseChatSession baseChatSession = new SecondaryChatSession(chatStateRepository,
                        profileRepository,
                        historyStore,
                        paginationController,
                        typingRepository,
                        messageTransmitter,
                        handler,
                        agentRepository
                );
                // As in the kind 0 branch, storage is set only after the constructor has returned.
                baseChatSession.storage = (AppStorage) storageProvider.get();
                return baseChatSession;
            }
        }
    }

}
