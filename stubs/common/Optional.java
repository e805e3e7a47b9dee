// Stands in for the shaded Guava Optional that Phenotype's context hands out (play-services-measurement-impl); only named as a type.
package common;

public abstract class Optional<T> {
}
