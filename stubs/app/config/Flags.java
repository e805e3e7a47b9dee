// Stands in for Phenotype's flag overrides that its context hands out (play-services-measurement-impl); only named as a type.
package app.config;

public interface Flags {
}
