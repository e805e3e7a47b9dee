/*
 * Declares one release method for objects that can be released.
 */
package api;

public interface Releasable {
    void release();
}
