package ka;

import app.chat.session.StateProvider;
import client.SocketClient;
import com.fensanix.sdk.socket.JivoWebSocketService;
import ec.WidgetItem;
import f1.WidgetModule;
import javax.inject.Provider;
import providers.ProviderContract;
import xb.StoppedState;

/**
 * With the widget module, contributes the item of the media shown with the image loader;
 * otherwise builds the session's stopped state.
 */
public final class WidgetBinderFactory implements ProviderContract {
    public final WidgetModule module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public WidgetBinderFactory(WidgetModule module, Provider item, Provider imageLoader) {
        this.module = module;
        this.first = item;
        this.second = imageLoader;
        // No third provider on this path; get does not read it while module is set.
        this.third = null;
    }

    public WidgetBinderFactory(Provider stateProvider, Provider service, Provider client) {
        this.module = null;
        this.first = stateProvider;
        this.second = service;
        this.third = client;
    }

    @Override
    public Object get() {
        // Only the first constructor can set module, so the constructor used decides what get
        // builds.
        if (module != null) {
            return new WidgetItem(first.get(), second.get());
        }
        // Each provider must supply the type cast here, or get throws ClassCastException.
        return new StoppedState((StateProvider) first.get(), (JivoWebSocketService) second.get(),
                (SocketClient) third.get());
    }
}
