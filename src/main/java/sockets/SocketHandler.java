package sockets;

import java.util.Map;
import pi.AppContext;

/**
 * What the chat sessions hand the server's message kinds to, by kind ("JV_MESSAGE": the chat
 * messages' notifications).
 */
public final class SocketHandler {
    public final AppContext module;
    /**
     * Keyed by message kind, such as "JV_MESSAGE"; the values are held untyped as Object.
     */
    public final Map<String, Object> handlers;

    public SocketHandler(AppContext module, Map<String, Object> handlers) {
        this.module = module;
        this.handlers = handlers;
    }
}
