// Stands in for the measurement SFMC flags interface (play-services-measurement-impl).
package app.config;

public interface SfmcConfig {
    void clearOverrides();

    boolean isClientEnabled();

    boolean isServiceEnabled();
}
