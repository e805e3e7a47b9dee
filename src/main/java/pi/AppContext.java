package pi;

/**
 * The socket handler module.
 */
public final class AppContext {
}
