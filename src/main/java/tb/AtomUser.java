package tb;

import agent.AgentRepository;
import app.chat.factory.ShortUrlPathHandler;
import javax.inject.Provider;
import providers.ProviderContract;
import storage.AppStorage;

/**
 * Kind 0 builds the handler of "atom/user" over the agents; any other kind the handler of
 * "status/me.url.path" over the stored settings.
 */
public final class AtomUser implements ProviderContract {
    public final Provider provider;
    public final int kind;

    public AtomUser(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Every kind other than 0 builds the url path handler. The provider must then give an
        // AppStorage, or the cast throws.
        switch (kind) {
            case 0:
                return new UserHandler((AgentRepository) provider.get());
            default:
                return new ShortUrlPathHandler((AppStorage) provider.get());
        }
    }
}
