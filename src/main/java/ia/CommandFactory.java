package ia;

import app.chat.history.HistoryStore;
import da.SettingsApi;
import eb.MessageIdHandler;
import eb.NotificationStore;
import java.util.Map;
import javax.inject.Provider;
import modules.SocketHandlerProvider;
import pi.AppContext;
import retrofit2.Retrofit;
import sockets.SocketHandler;

/**
 * Kind 0 makes the settings API from Retrofit, kind 1 builds the sessions' socket handler over the
 * handler map; with the history and the outbox it builds the handler of "atom/message.id".
 */
public final class CommandFactory implements SocketHandlerProvider {
    public final Object module;
    public final Provider dependency;
    public final Provider second;
    public final int kind;

    public CommandFactory(Object module, Provider dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        // Pass only kinds 0 and 1 here; any other kind reaches the handler branch, which needs the
        // second provider left null.
        this.second = null;
        this.kind = kind;
    }

    public CommandFactory(Provider messageStore, Provider notificationStore) {
        this.module = null;
        this.dependency = messageStore;
        this.second = notificationStore;
        // Kind 2 belongs to this constructor alone.
        this.kind = 2;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return ((Retrofit) dependency.get()).create(SettingsApi.class);
            case 1:
                // For kind 1 the module must be an AppContext, or the cast fails.
                return new SocketHandler((AppContext) module, (Map) dependency.get());
            default:
                return new MessageIdHandler((HistoryStore) dependency.get(), (NotificationStore) second.get());
        }
    }
}
