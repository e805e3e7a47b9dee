package ia;

import app.config.ConfigModule;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import providers.ProviderContract;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The SDK's Retrofit. Each request's host comes from its "url" header, so the base address only
 * gives the scheme.
 */
public final class ApiClientFactory implements ProviderContract {
    public final ConfigModule module;
    public final Provider httpClient;
    public final Provider converter;
    public final Provider adapter;

    public ApiClientFactory(ConfigModule module, Provider httpClient, Provider converter, Provider adapter) {
        this.module = module;
        this.httpClient = httpClient;
        this.converter = converter;
        this.adapter = adapter;
    }

    @Override
    public Object get() {
        // Retrofit needs a base address ending in a slash; converter and adapter factories are
        // tried in the order added.
        return new Retrofit.Builder()
                .baseUrl("https://localhost/")
                .client((OkHttpClient) httpClient.get())
                .addConverterFactory((Converter.Factory) converter.get())
                .addCallAdapterFactory((CallAdapter.Factory) adapter.get())
                .build();
    }
}
