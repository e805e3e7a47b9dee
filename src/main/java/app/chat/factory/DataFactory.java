package app.chat.factory;

import agent.AgentRepository;
import javax.inject.Provider;
import listitems.ListItemData;
import providers.ProviderContract;
import storage.AppStorage;

/**
 * One provider serves every kind. Kind 0 needs AppStorage for UrlPathHandler, while kind 1 and any
 * other kind need AgentRepository, for UserPhotoHandler and ListItemData.
 */
public final class DataFactory implements ProviderContract {

    public final Provider provider;
    public final int kind;

    public DataFactory(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object obj;
        switch (kind) {
            case 0:
                obj = new UrlPathHandler((AppStorage) provider.get());
                break;
            case 1:
                obj = new UserPhotoHandler((AgentRepository) provider.get());
                break;
            default:
                obj = new ListItemData((AgentRepository) provider.get());
                break;
        }
        return obj;
    }

}
