// Stands in for the shaded Guava Suppliers.ofInstance holder (play-services-measurement-impl): always the value it was given.
package supply;

public class FixedProvider<T> implements Provider<T> {
    public final T value;

    public FixedProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
