package app.config;

/**
 * The network module: HTTP client, Retrofit and its APIs.
 */
public final class ConfigModule {
}
