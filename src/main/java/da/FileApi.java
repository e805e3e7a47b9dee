package da;

/**
 * The SDK's file API, made by Retrofit.
 */
public interface FileApi {
}
