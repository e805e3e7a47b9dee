package a2;

/**
 * The storage module: the SDK database.
 */
public final class UtilModule {
}
