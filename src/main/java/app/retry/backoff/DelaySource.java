/*
 * Source of successive delay values, with each call returning the next one.
 */
package app.retry.backoff;

public interface DelaySource {
    long nextDelay();
}
