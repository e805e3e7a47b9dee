package modules;

import javax.inject.Provider;

/**
 * Provides the socket handler of the chat sessions.
 */
public interface SocketHandlerProvider extends Provider {
}
