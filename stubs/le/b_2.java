// Stand-in for Flutter's BasicMessageChannel (io.flutter, not served).
package le;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * A named channel on a messenger; b() sets (or, with null, clears) the handler of its messages.
 */
public final class b_2<T> {
    public final BinaryMessenger messenger;
    public final String name;
    public final Object codec;
    public final BinaryMessenger.TaskQueue taskQueue;

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    public b_2(BinaryMessenger messenger, String name, Object codec, BinaryMessenger.TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /** setMessageHandler */
    public void b(MessageHandler<T> handler) {
        // The codec is unused here; Flutter's channel decodes and encodes through it.
        messenger.setMessageHandler(name, handler, taskQueue);
    }
}
