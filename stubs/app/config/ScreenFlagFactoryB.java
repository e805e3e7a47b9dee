// Stands in for a measurement flags class (play-services-measurement-impl); R8 left it nothing to do when initialised.
package app.config;

public final class ScreenFlagFactoryB implements ScreenFlagB {
    @Override
    public void initialize() {
    }
}
