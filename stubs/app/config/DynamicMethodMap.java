// Stands in for the switch map R8 made over protobuf-lite's MethodToInvoke, numbered in the order the generated cases take.
package app.config;

public final class DynamicMethodMap {
    public static final int[] ordinals = {1, 2, 3, 4, 5, 6, 7};
}
