// Stands in for Phenotype's boolean flag as the SFMC flags read it (play-services-measurement-impl).
package app.config;

public final class Flag extends BooleanFlag {
    public Flag(FlagFactory factory, String name, Boolean defaultValue) {
        super(factory, name, defaultValue);
    }

    public Object value() {
        return get();
    }
}
