package da;

/**
 * The SDK's sdk API, made by Retrofit.
 */
public interface SdkApi {
}
