// Stand-in for Flutter's BasicMessageChannel (io.flutter, not served).
package le;

/**
 * A named channel on a messenger; b() sets (or, with null, clears) the handler of its messages.
 */
public final class b_2<T> {
    public final c_2 messenger;
    public final String name;
    public final Object codec;
    public final c_2.c_3 taskQueue;

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    public b_2(c_2 messenger, String name, Object codec, c_2.c_3 taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /** setMessageHandler */
    public void b(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler, taskQueue);
    }
}
