package app.api;

/**
 * The agents repository, as the widget's typing source sees it.
 */
public interface ApiClient {
}
