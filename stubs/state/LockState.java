// Stand-in for firebase-components' OptionalProvider no-op deferred handler (package-private there).
package state;

/**
 * The handler a lazy provider starts with; it has nothing to run until a value arrives.
 */
public final class LockState {
    public final int kind;

    public LockState(int kind) {
        this.kind = kind;
    }
}
