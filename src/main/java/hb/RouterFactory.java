package hb;

import android.content.Context;
import app.chat.session.StateProvider;
import app.connection.ConnectionController;
import com.fensanix.sdk.socket.JivoWebSocketService;
import da.FileApi;
import javax.inject.Provider;
import kc.ConnectionStarter;
import providers.ProviderContract;
import scheduling.Schedulers;
import storage.AppStorage;
import xb.ConnectingState;

/**
 * Kind 0 builds the files' router; any other kind the session's connecting state.
 */
public final class RouterFactory implements ProviderContract {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int kind;

    public RouterFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 0 reads the providers as context, threads, file API and storage; other kinds as
        // state provider, socket service, controller and starter.
        switch (kind) {
            case 0:
                // The casts fail at get time if the providers are wired in another order.
                return new RouterStore((Context) first.get(), (Schedulers) second.get(), (FileApi) third.get(),
                        (AppStorage) fourth.get());
            default:
                // The first connection has no countdown to a next attempt to reset.
                return new ConnectingState((StateProvider) first.get(), (JivoWebSocketService) second.get(),
                        (ConnectionController) third.get(), (ConnectionStarter) fourth.get(), () -> { });
        }
    }
}
