package ia;

import app.config.ConfigModule;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import providers.ProviderContract;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The API bodies' converter, over the SDK's serializer.
 */
public final class ApiConverterFactory implements ProviderContract {
    public final ConfigModule module;
    public final Provider serializer;

    public ApiConverterFactory(ConfigModule module, Provider serializer) {
        this.module = module;
        this.serializer = serializer;
    }

    @Override
    public Object get() {
        // Bodies are read and written as JSON through the Moshi instance the provider gives.
        return MoshiConverterFactory.create((Moshi) serializer.get());
    }
}
