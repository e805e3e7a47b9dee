// Stands in for Phenotype's flag loader interface (play-services-measurement-impl).
package app.config;

public interface FlagLoader {
    /** The stored value of the named flag, or null. */
    Object getString(String name);
}
