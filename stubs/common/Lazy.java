// Stands in for the shaded Guava Suppliers.ofInstance holder under the name Phenotype's code gives it (play-services-measurement-impl).
package common;

public class Lazy<T> extends supply.FixedProvider<T> implements Supplier<T> {
    public Lazy(T value) {
        super(value);
    }
}
