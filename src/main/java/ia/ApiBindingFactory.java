package ia;

import app.chat.session.StateRegistry;
import da.SdkApi;
import java.util.Map;
import javax.inject.Provider;
import providers.ProviderContract;
import retrofit2.Retrofit;

/**
 * Kind 0 makes the SDK API from Retrofit, kind 1 gives the message transmitter its factory
 * builds, and any other kind the session's state registry over the state handlers.
 */
public final class ApiBindingFactory implements ProviderContract {
    public final Object module;
    public final Provider dependency;
    public final int kind;

    public ApiBindingFactory(Object module, Provider dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each get of kind 0 asks Retrofit for a new API instance.
        switch (kind) {
            case 0:
                return ((Retrofit) dependency.get()).create(SdkApi.class);
            case 1:
                // Kind 1 only hands on the dependency's value, making no new object.
                return dependency.get();
            default:
                return new StateRegistry((Map) dependency.get());
        }
    }
}
