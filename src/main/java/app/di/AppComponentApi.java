package app.di;

/**
 * What the SDK's graph is known by.
 */
public interface AppComponentApi {
}
