// Stands in for a measurement flags interface (play-services-measurement-impl) that its supplier only hands out.
package app.config;

public interface EventValues {
}
