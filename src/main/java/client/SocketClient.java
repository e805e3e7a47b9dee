package client;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The app the SDK runs in, as the graph's settings: its application Context.
 */
public class SocketClient extends ContextWrapper {
    public SocketClient(Context base) {
        // Every Context call goes to base, the Context passed in.
        super(base);
    }
}
