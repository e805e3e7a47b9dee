package ka;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import providers.ProviderContract;

/**
 * Kind 2 gives the socket messages' JSON adapter from the serializer; the other kinds contribute
 * to the chat widget the item their provider builds.
 */
public final class WidgetHandlerFactory implements ProviderContract {
    public final Object module;
    public final Provider item;
    public final int kind;

    public WidgetHandlerFactory(Object module, Provider item, int kind) {
        this.module = module;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                // Kind 2 expects item to give a Moshi and returns its adapter, not the Moshi.
                return ((Moshi) item.get()).adapter(SocketMessage.class);
            default:
                // Every other kind passes item's value through unchanged.
                return item.get();
        }
    }
}
