package app.chat.session;

import di.Provider;

import java.util.Map;

/**
 * Maps each state class to the provider that supplies it.
 */
public final class StateRegistry {
    public final Map<Class<? extends ChatSessionState>, Provider<ChatSessionState>> states;

    public StateRegistry(Map<Class<? extends ChatSessionState>, Provider<ChatSessionState>> states) {
        this.states = states;
    }
}
