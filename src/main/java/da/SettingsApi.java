package da;

/**
 * The SDK's settings API, made by Retrofit.
 */
public interface SettingsApi {
}
