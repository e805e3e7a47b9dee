/*
 * Each call multiplies the stored delay by a random factor in [1, 2) and caps the result at 60000.
 * Starting from 3000, a factor of 1.5 returns and stores 4500.
 */
package app.retry.backoff;

public final class RandomBackoff implements DelaySource {
    public double currentDelay = 3000;

    @Override
    public long nextDelay() {
        double delay = currentDelay * (1 + Math.random());
        double delayConstrained = Math.min(delay, 60000);
        currentDelay = delayConstrained;
        return (long) delayConstrained;
    }
}
