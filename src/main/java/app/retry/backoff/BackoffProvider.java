/*
 * Provider whose get builds a fresh RandomBackoff on each call, so callers never share delay
 * state.
 */
package app.retry.backoff;

import providers.ProviderContract;

public final class BackoffProvider implements ProviderContract {

    public static final class Holder { public static final BackoffProvider INSTANCE = new BackoffProvider(); }

    @Override
    public Object get() {
        return new RandomBackoff();
    }
}
