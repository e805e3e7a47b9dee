/*
 * Concrete chat session that passes its eight collaborators (chat state, profile, history,
 * pagination, typing, message transmitter, socket handler and agent repository) unchanged to
 * BaseChatSession and adds no behaviour of its own. ChatSessionFactory builds it for kind 0.
 */
package app.chat.factory;

import agent.AgentRepository;
import app.chat.history.HistoryStore;
import app.typing.TypingApi;
import chatstate.ChatStateRepository;
import kotlin.jvm.internal.Intrinsics;
import pagination.PaginationController;
import profile.ProfileRepository;
import sockets.SocketHandler;
import transmitter.MessageTransmitter;

public final class ChatSession extends BaseChatSession {

    public ChatSession(ChatStateRepository chatStateRepository,
                       ProfileRepository profileRepository,
                       HistoryStore historyRepository,
                       PaginationController paginationRepository,
                       TypingApi typingRepository,
                       MessageTransmitter messageTransmitter,
                       SocketHandler handler,
                       AgentRepository agentRepository) {
        super(chatStateRepository,
                profileRepository,
                historyRepository,
                paginationRepository,
                typingRepository,
                messageTransmitter,
                handler,
                agentRepository);
        // Java requires the super call to come first, so these checks run only after
        // BaseChatSession has already received the arguments. A null still ends in a
        // NullPointerException naming the parameter, but by then the base constructor has already
        // run with it.
        Intrinsics.checkNotNullParameter(chatStateRepository, "chatStateRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        Intrinsics.checkNotNullParameter(paginationRepository, "paginationRepository");
        Intrinsics.checkNotNullParameter(typingRepository, "typingRepository");
        Intrinsics.checkNotNullParameter(messageTransmitter, "messageTransmitter");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");
    }

}
