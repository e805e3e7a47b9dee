package tb;

import app.chat.factory.ChatSessionFactory;
import app.chat.session.StateProvider;
import app.connection.ConnectionController;
import com.fensanix.sdk.socket.JivoWebSocketService;
import javax.inject.Provider;
import modules.SocketHandlerProvider;
import providers.ProviderContract;
import xb.ConnectedState;
import xb.TransmitterBinding;

/**
 * Kinds 0 and 1 build the chat session of that kind over the nine chat inputs, as
 * ChatSessionFactory does; kind 2 builds the session's connected state.
 */
public final class ImageBinder implements ProviderContract {
    /**
     * Positions matter: kind 2 reads inputs 0, 1, 3 and 7, while the other kinds pass all nine in
     * order.
     */
    public final Provider[] inputs;
    public final int kind;

    public ImageBinder(Provider first, Provider second, Provider third, Provider fourth, Provider fifth,
            Provider sixth, Provider seventh, Provider eighth, Provider ninth, int kind) {
        this.inputs = new Provider[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth};
        this.kind = kind;
    }

    @Override
    public Object get() {
        Provider[] p = inputs;
        switch (kind) {
            case 2:
                // Each of the four inputs must give the type it is cast to, or the cast throws.
                return new ConnectedState((StateProvider) p[0].get(), (JivoWebSocketService) p[1].get(),
                        (ConnectionController) p[3].get(), (TransmitterBinding) p[7].get());
            default:
                // Reached by every kind but 2. The seventh input is passed itself, not its value,
                // so it must be a SocketHandlerProvider.
                return new ChatSessionFactory(p[0], p[1], p[2], p[3], p[4], p[5], (SocketHandlerProvider) p[6], p[7],
                        p[8], kind).get();
        }
    }
}
