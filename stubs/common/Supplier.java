// Stands in for the shaded Guava Supplier under the name Phenotype's code gives it (play-services-measurement-impl).
package common;

public interface Supplier<T> extends supply.Provider<T> {
}
