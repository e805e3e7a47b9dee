/*
 * Builds one of two objects from three providers, chosen by kind: 0 gives a HistoryRepository and
 * any other value gives a Cache. The third provider is cast according to kind, to
 * ProfileRepository or to Moshi, so it must supply the matching type or get fails with a
 * ClassCastException.
 */
package app.chat.history;

import scheduling.Schedulers;
import bb.Cache;
import profile.ProfileRepository;
import storage.AppStorage;
import javax.inject.Provider;
import com.squareup.moshi.Moshi;
import providers.ProviderContract;

public final class HistoryFactory implements ProviderContract {
    public final int kind;
    public final Provider schedulers;
    public final Provider storage;
    public final Provider dependency;

    // kind 0 builds the history repository, anything else the cache
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new HistoryRepository((Schedulers) this.schedulers.get(), (AppStorage) this.storage.get(), (ProfileRepository) this.dependency.get());
            default:
                return new Cache((Schedulers) this.schedulers.get(), (AppStorage) this.storage.get(), (Moshi) this.dependency.get());
        }
    }

    /**
     * Mind the argument order: the kind comes last, after the three providers.
     */
    public HistoryFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.kind = i;
        this.schedulers = provider;
        this.storage = provider2;
        this.dependency = provider3;
    }
}
