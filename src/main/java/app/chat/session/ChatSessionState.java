/*
 * Abstract base for the states of a chat session, where each concrete state answers the same
 * lifecycle, socket and network calls in its own way. Every state keeps the shared StateProvider,
 * through which it can look up other states and switch the session's current one.
 */
package app.chat.session;

import kotlin.jvm.internal.Intrinsics;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import tracking.Tracker;
import app.logs.LogSink;

public abstract class ChatSessionState {
    public final StateProvider context;

    public ChatSessionState(StateProvider stateProvider) {
        Intrinsics.checkNotNull(stateProvider, "stateContext");
        this.context = stateProvider;
    }

    public abstract void connect();

    public abstract void disconnect();

    public abstract void handleError(String str);

    public abstract void handleMessage(SocketMessage socketMessage);

    public abstract void onClosed(CloseReason closeReason);

    public abstract void reconnect();

    public abstract void sendMessage(String str);

    public abstract void setOnline(boolean isOnline);

    public abstract void start();

    public abstract void stop();

    /**
     * Sends the Tracker a report naming the call and, through toString, this state's simple class
     * name.
     */
    public final void reportUnexpectedCall(String callName) {
        LogSink sink = Tracker.sink;
        Tracker.report("Call " + callName + " on " + this + ", something wrong");
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
