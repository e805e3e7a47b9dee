// Stands in for Phenotype's boolean flag (play-services-measurement-impl).
package app.config;

public class BooleanFlag extends BaseFlag {
    public BooleanFlag(FlagFactory factory, String name, Boolean defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    public Object parseValue(Object value) {
        if (value instanceof Boolean) {
            return value;
        }
        if ("true".equalsIgnoreCase(String.valueOf(value))) {
            return Boolean.TRUE;
        }
        return "false".equalsIgnoreCase(String.valueOf(value)) ? Boolean.FALSE : null;
    }
}
