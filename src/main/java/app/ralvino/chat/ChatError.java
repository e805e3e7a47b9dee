/*
 * Two chat error kinds, each a stateless singleton reached through INSTANCE and told apart with
 * instanceof.
 */
package app.ralvino.chat;

public abstract class ChatError {
    public static final class NetworkError extends ChatError {
        public static final NetworkError INSTANCE = new NetworkError();
    }

    public static final class SizeLimitError extends ChatError {
        public static final SizeLimitError INSTANCE = new SizeLimitError();
    }
}
