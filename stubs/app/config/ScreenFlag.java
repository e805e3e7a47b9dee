// Stands in for a measurement flags interface (play-services-measurement-impl) whose getter R8 folded into a class-initialising call.
package app.config;

public interface ScreenFlag {
    void initialize();
}
