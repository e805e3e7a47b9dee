package xa;

import com.squareup.moshi.Moshi;
import contactform.ContactFormRepository;
import javax.inject.Provider;
import providers.ProviderContract;
import scheduling.Schedulers;
import storage.AppStorage;
import xb.TransmitterBinding;

/**
 * Builds the contact form repository, which sends through the transmitter the session binder binds.
 */
public final class UploadRepositoryFactory implements ProviderContract {
    public final Provider schedulers;
    public final Provider account;
    public final Provider serializer;
    public final Provider sessionBinder;

    public UploadRepositoryFactory(Provider schedulers, Provider account, Provider serializer,
            Provider sessionBinder) {
        this.schedulers = schedulers;
        this.account = account;
        this.serializer = serializer;
        this.sessionBinder = sessionBinder;
    }

    @Override
    public Object get() {
        // The transmitter is taken from the binder once, when the repository is built. account
        // must give AppStorage and serializer Moshi, or the casts throw.
        return new ContactFormRepository((Schedulers) schedulers.get(), (AppStorage) account.get(),
                (Moshi) serializer.get(), ((TransmitterBinding) sessionBinder.get()).transmitter);
    }
}
