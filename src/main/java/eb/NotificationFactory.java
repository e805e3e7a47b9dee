package eb;

import app.chat.history.HistoryStore;
import javax.inject.Provider;
import profile.ProfileRepository;
import providers.ProviderContract;
import scheduling.Schedulers;

/**
 * Builds the store of the client's messages awaiting the server's id.
 */
public final class NotificationFactory implements ProviderContract {
    public final Provider schedulers;
    public final Provider profile;
    public final Provider history;

    public NotificationFactory(Provider schedulers, Provider profile, Provider history) {
        this.schedulers = schedulers;
        this.profile = profile;
        this.history = history;
    }

    @Override
    public Object get() {
        // Each get builds a new store from what the three providers give at that moment; a
        // provider of another type fails the cast.
        return new NotificationStore((Schedulers) schedulers.get(), (ProfileRepository) profile.get(),
                (HistoryStore) history.get());
    }
}
