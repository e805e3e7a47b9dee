package ia;

import coil.Coil;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import modules.ProvidesModule;
import providers.ProviderContract;
import s2.ServiceModule;

/**
 * Kind 0 builds the SDK's JSON serializer, kind 1 the image loader of the client app, kind 2 gives
 * the chat scope's socket service and any other kind the module itself.
 */
public final class IdProvider implements ProviderContract {
    public final int kind;
    public final Object module;

    public IdProvider(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // A fresh serializer on each get, with no adapters added.
                return new Moshi.Builder().build();
            case 1:
                // For kind 1 the module must be a ProvidesModule, for kind 2 a ServiceModule.
                return Coil.imageLoader(((ProvidesModule) module).value);
            case 2:
                return ((ServiceModule) module).service;
            default:
                return module;
        }
    }
}
