package xb;

import app.chat.session.StateProvider;
import app.connection.ConnectionController;
import app.retry.backoff.DelaySource;
import com.fensanix.sdk.socket.JivoWebSocketService;
import javax.inject.Provider;
import kc.ClientSettings;
import profile.ProfileRepository;
import providers.ProviderContract;
import scheduling.Schedulers;
import storage.AppStorage;

/**
 * Kind 0 builds the session's reconnecting state; any other kind the client's settings.
 */
public final class SocketFactory implements ProviderContract {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int kind;

    public SocketFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The kind alone picks what is built; every kind other than 0 builds the settings.
        switch (kind) {
            case 0:
                // Kind 0 reads all four providers, and the casts fail with ClassCastException on
                // other types.
                return new ReconnectingState((StateProvider) first.get(), (JivoWebSocketService) second.get(),
                        (DelaySource) third.get(), (ConnectionController) fourth.get());
            default:
                // The third provider's value is passed on without a cast.
                return new ClientSettings((Schedulers) first.get(), (AppStorage) second.get(), third.get(),
                        (ProfileRepository) fourth.get());
        }
    }
}
