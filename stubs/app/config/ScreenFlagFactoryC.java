// Stands in for a measurement flags class (play-services-measurement-impl) that its holder only hands out.
package app.config;

public final class ScreenFlagFactoryC {
}
