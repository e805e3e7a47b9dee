package sinks;

/**
 * The widget module's own item.
 */
public final class Sink {
}
