// Stands in for Phenotype's flag base (play-services-measurement-impl): a named value read from the Gservices loader, else its default.
package app.config;

public abstract class BaseFlag {
    public final FlagFactory factory;
    public final String name;
    public final Object defaultValue;

    public BaseFlag(FlagFactory factory, String name, Object defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The stored value in this flag's type, or null when it cannot be read as one. */
    public abstract Object parseValue(Object value);

    public final String fullName(String prefix) {
        return prefix + name;
    }

    public final Object get() {
        FlagLoader loader = GservicesLoader.instance;
        // Only Gservices is read here; Phenotype also reads its configuration provider.
        Object stored = loader == null ? null : loader.getString(fullName(factory.gservicesPrefix));
        Object value = stored == null ? null : parseValue(stored);
        return value != null ? value : defaultValue;
    }
}
