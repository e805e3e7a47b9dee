// Stand-in for io.flutter.plugin.common.MethodChannel (not served).
package channel;

import io.flutter.plugin.common.BinaryMessenger;

public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Calls method on the other side of the channel; callback, if any, gets its answer. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        // Unlike Flutter, errors and missing replies also reach success.
        messenger.send(name, new MethodCall(method, arguments), reply -> {
            if (callback != null) {
                callback.success(reply);
            }
        });
    }

    /** The answer to one method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
