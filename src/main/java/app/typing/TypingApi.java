package app.typing;

import app.stream.StateStream;

/**
 * Typing indicators keyed by agent id; every mutation runs through the repository's state thread.
 */
public interface TypingApi {
    void clear();
    StateStream<TypingState> getState();
    void reportTyping(String insight, long agentId);
    void removeTyping(long agentId);
}
