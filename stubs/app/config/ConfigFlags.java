// Stands in for a measurement flags class (play-services-measurement-impl) that its supplier only hands out.
package app.config;

public final class ConfigFlags implements ConfigValues {
}
