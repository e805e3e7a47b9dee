// Stands in for the shaded Guava Supplier that measurement's flag holders implement (play-services-measurement-impl).
package supply;

public interface Provider<T> {
    T get();
}
