package ia;

import api.ApiResponse;
import app.config.ConfigModule;
import javax.inject.Provider;
import providers.ProviderContract;

/**
 * What turns each API call's outcome into an ApiResponse.
 */
public final class SdkLogger implements ProviderContract {
    public final ConfigModule module;
    public final Provider serializer;

    public SdkLogger(ConfigModule module, Provider serializer) {
        this.module = module;
        this.serializer = serializer;
    }

    @Override
    public Object get() {
        // A new converter on each get, made without arguments.
        return new ApiResponse.ResponseConverter();
    }
}
