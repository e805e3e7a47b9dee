package app.chat.session;

/**
 * Gives states the current state and other states looked up by class.
 */
public interface StateProvider {
    ChatSessionState findState(Class<? extends ChatSessionState> type);

    ChatSessionState getState();

    /** Switches the session to the given state. */
    void setState(ChatSessionState state);
}
