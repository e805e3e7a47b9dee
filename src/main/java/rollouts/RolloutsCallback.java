/*
 * Single no-argument callback for notice that rollouts have changed.
 */
package rollouts;

public interface RolloutsCallback {
    void onRolloutsChanged();
}
