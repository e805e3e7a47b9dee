package config;

import agent.AgentRepository;
import app.chat.history.HistoryStore;
import app.logs.LogRepository;
import app.typing.TypingApi;
import eb.NotificationStore;
import pagination.PaginationController;

/**
 * The chat's stores of one client, cleared together when the server gives the SDK another client.
 */
public final class ChatConfig {
    public final HistoryStore history;
    public final PaginationController pagination;
    public final TypingApi typing;
    public final AgentRepository agents;
    public final NotificationStore outbox;
    public final LogRepository logs;
    /** Whether the chat's input panel is on; the panel's state takes it from here. */
    public boolean enabled = true;

    public ChatConfig(HistoryStore history, PaginationController pagination, TypingApi typing,
            AgentRepository agents, NotificationStore outbox, LogRepository logs) {
        this.history = history;
        this.pagination = pagination;
        this.typing = typing;
        this.agents = agents;
        this.outbox = outbox;
        this.logs = logs;
    }

    /**
     * Clears in field order. A store that throws leaves the stores after it as they were. enabled
     * is not touched.
     */
    public void clear() {
        history.clear();
        pagination.clear();
        typing.clear();
        agents.clear();
        outbox.clear();
        logs.clear();
    }
}
