package app.config;

/**
 * Contract for a flag that can be initialized and then read as an on/off value.
 */
public interface FlagSource {
    void initialize();

    boolean isEnabled();
}
