package cb;

import da.ChatApi;
import javax.inject.Provider;
import providers.ProviderContract;
import retrofit2.Retrofit;
import scheduling.Schedulers;
import storage.AppStorage;

/**
 * Kind 0 builds the client's profile; with the network module, makes the chat API from Retrofit.
 */
public final class SessionStoreFactory implements ProviderContract {
    public final Provider first;
    public final Provider second;
    public final int kind;

    /**
     * Kind 0 builds a new SessionStore on every get, so sharing one profile is up to whoever holds
     * this factory.
     */
    public SessionStoreFactory(Provider schedulers, Provider account, int kind) {
        this.first = schedulers;
        this.second = account;
        this.kind = kind;
    }

    /**
     * The module is not kept; second stays null, as only kind 0 reads it.
     */
    public SessionStoreFactory(app.config.ConfigModule module, Provider apiClient) {
        this.first = apiClient;
        this.second = null;
        this.kind = 1;
    }

    @Override
    public Object get() {
        // Any kind other than 0 makes the chat API.
        switch (kind) {
            case 0:
                return new SessionStore((Schedulers) first.get(), (AppStorage) second.get());
            default:
                return ((Retrofit) first.get()).create(ChatApi.class);
        }
    }
}
