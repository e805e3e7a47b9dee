/*
 * Provider whose get() forwards to a replaceable delegate; it starts with a delegate that yields
 * null, so get() returns null until another delegate is assigned.
 */
package firebase.lite;

import com.google.firebase.inject.Provider;

import state.LockState;

public final class LazyProvider<T> implements Provider<T> {

    public static final LockState DEFAULT_STATE = new LockState(5);

    public static final BackgroundExecutorProvider EMPTY_PROVIDER = new BackgroundExecutorProvider(0);
    /**
     * Volatile so that a delegate assigned on one thread is seen by get() on other threads.
     */
    public volatile Provider<T> delegate;
    public LockState state;

    public LazyProvider() {
        LockState lockState = DEFAULT_STATE;
        BackgroundExecutorProvider emptyProvider = EMPTY_PROVIDER;
        this.state = lockState;
        this.delegate = emptyProvider;
    }

    @Override
    public final T get() {
        return this.delegate.get();
    }
}
