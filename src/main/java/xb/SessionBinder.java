package xb;

import app.chat.session.StateProvider;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import kc.ConnectionStarter;
import providers.ProviderContract;
import transmitter.MessageTransmitter;

/**
 * Kind 0 builds the session's idle state; any other kind the binding of the message transmitter
 * to the socket.
 */
public final class SessionBinder implements ProviderContract {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public SessionBinder(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The kind alone picks what is built; every kind other than 0 builds the binding.
        switch (kind) {
            case 0:
                // Kind 0 reads all three providers.
                return new IdleState((StateProvider) first.get(), (JivoWebSocketService) second.get(),
                        (ConnectionStarter) third.get());
            default:
                // This branch never reads the first provider.
                return new TransmitterBinding((MessageTransmitter) second.get(), (Moshi) third.get());
        }
    }
}
