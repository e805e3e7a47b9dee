// Stand-in for the firebase_core plugin (not served).
package core;

public final class CorePlugin {
    /** The empty answer of a call that only has to finish. */
    public static final class DefaultResult {
    }
}
