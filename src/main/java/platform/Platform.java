package platform;

/**
 * The runtime the SDK runs on, as the User-Agent names it.
 */
public final class Platform {

    public static String engineName() {
        // System.getProperty returns null when the runtime does not set this property.
        return System.getProperty("java.vm.name");
    }
}
