/*
 * Holds the chat session's current state and builds states on request from a map of providers
 * keyed by state class.
 */
package app.chat.session;

import javax.inject.Provider;

import java.util.Map;

public final class StateRegistry implements StateProvider {
    public final Map<Class<? extends ChatSessionState>, Provider<ChatSessionState>> states;

    public StateRegistry(Map<Class<? extends ChatSessionState>, Provider<ChatSessionState>> states) {
        this.states = states;
    }

    /** The session's current state; null until the first switch. */
    public ChatSessionState state;

    @Override
    public ChatSessionState findState(Class<? extends ChatSessionState> type) {
        // The type must be a key of the map; otherwise get returns null and the chained call
        // throws.
        return states.get(type).get();
    }

    @Override
    public ChatSessionState getState() {
        return state;
    }

    @Override
    public void setState(ChatSessionState state) {
        this.state = state;
    }
}
