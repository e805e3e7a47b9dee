/*
 * Contract for publishing which agents are typing, as observable state.
 */
package app.typing;

import flow.StateFlow;

public interface TypingApi {
    void clear();
    StateFlow<TypingState> getState();
    void reportTyping(String insight, long agentId);
    void removeTyping(long agentId);
}
