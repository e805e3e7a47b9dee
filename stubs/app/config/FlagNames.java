// Stands in for Phenotype's flag name prefixes (play-services-measurement-impl): the plain name has none.
package app.config;

public final class FlagNames {
    public static final String DEFAULT = "";
}
