package app.chat.factory;

import agent.AgentRepository;
import app.chat.history.HistoryStore;
import app.typing.TypingApi;
import chatstate.ChatStateRepository;
import pagination.PaginationController;
import profile.ProfileRepository;
import sockets.SocketHandler;
import transmitter.MessageTransmitter;

/**
 * This is the session ChatSessionFactory builds for kinds other than 0.
 */
public final class SecondaryChatSession extends BaseChatSession {

    /**
     * Adds nothing to BaseChatSession: messages are stored and typing is stopped just as it does.
     */
    public SecondaryChatSession(ChatStateRepository chatStateRepository, ProfileRepository profileRepository,
            HistoryStore historyRepository, PaginationController paginationRepository, TypingApi typingRepository,
            MessageTransmitter messageTransmitter, SocketHandler handler, AgentRepository agentRepository) {
        super(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository,
                messageTransmitter, handler, agentRepository);
    }
}
