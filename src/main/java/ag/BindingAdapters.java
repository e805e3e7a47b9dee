package ag;

/**
 * The JSON module: the serializer and what the socket atoms are read with.
 */
public final class BindingAdapters {
}
