package da;

/**
 * The SDK's chat API, made by Retrofit.
 */
public interface ChatApi {
}
