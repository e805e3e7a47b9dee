package app.chat.factory;

import agent.AgentRepository;
import app.chat.history.HistoryStore;
import app.typing.TypingApi;
import chatstate.ChatStateRepository;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import messages.HistoryMessage;
import messages.MessageHandler;
import messages.MessageStatus;
import pagination.PaginationController;
import profile.ProfileRepository;
import sockets.SocketHandler;
import storage.AppStorage;
import tracking.Tracker;
import transmitter.MessageTransmitter;

/**
 * The chat of one client with its stores; the server's chat messages (text and files) come to it
 * as atoms of their media type. Each goes into the history, and an agent who sent one has stopped
 * typing.
 */
public abstract class BaseChatSession implements MessageHandler {
    public final ChatStateRepository chatStateRepository;
    public final ProfileRepository profileRepository;
    public final HistoryStore historyRepository;
    public final PaginationController paginationRepository;
    public final TypingApi typingRepository;
    public final MessageTransmitter messageTransmitter;
    public final SocketHandler handler;
    public final AgentRepository agentRepository;
    public AppStorage storage;

    public BaseChatSession(ChatStateRepository chatStateRepository, ProfileRepository profileRepository,
            HistoryStore historyRepository, PaginationController paginationRepository, TypingApi typingRepository,
            MessageTransmitter messageTransmitter, SocketHandler handler, AgentRepository agentRepository) {
        this.chatStateRepository = chatStateRepository;
        this.profileRepository = profileRepository;
        this.historyRepository = historyRepository;
        this.paginationRepository = paginationRepository;
        this.typingRepository = typingRepository;
        this.messageTransmitter = messageTransmitter;
        this.handler = handler;
        this.agentRepository = agentRepository;
    }

    @Override
    public void handle(SocketMessage message) {
        // A message without an id, a sender or data is logged and dropped. It never reaches the
        // history.
        if (message.getId() == null || message.getFrom() == null || message.getData() == null) {
            Tracker.warn("There is message \"" + message.getType() + "\" without id, from or data");
            return;
        }
        // Messages stored here are marked Sent.
        historyRepository.addMessage(new HistoryMessage(message.getId(), message.getType(), message.getFrom(),
                message.getData(), MessageStatus.Sent.instance));
        // Only another party's message stops typing. The sender id is parsed as a long, so a
        // sender that is not a number throws NumberFormatException.
        if (!profileRepository.isCurrentUser(message.getFrom())) {
            typingRepository.removeTyping(Long.parseLong(message.getFrom()));
        }
    }
}
