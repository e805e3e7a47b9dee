package kc;

import javax.inject.Provider;
import profile.ProfileRepository;
import providers.ProviderContract;
import scheduling.Schedulers;
import storage.AppStorage;

/**
 * Builds the client's settings.
 */
public final class Dispatcher implements ProviderContract {
    public final Provider schedulers;
    public final Provider account;
    public final Provider settingsApi;
    public final Provider profile;

    /**
     * Stores providers only; nothing resolves before get.
     */
    public Dispatcher(Provider schedulers, Provider account, Provider settingsApi, Provider profile) {
        this.schedulers = schedulers;
        this.account = account;
        this.settingsApi = settingsApi;
        this.profile = profile;
    }

    @Override
    public Object get() {
        // A new ClientSettings each call; account must give an AppStorage, and settingsApi's value
        // goes in without a cast.
        return new ClientSettings((Schedulers) schedulers.get(), (AppStorage) account.get(), settingsApi.get(),
                (ProfileRepository) profile.get());
    }
}
