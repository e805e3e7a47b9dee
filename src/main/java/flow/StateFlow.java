package flow;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The live current state of a store. It may be set from the store's own thread: getValue gives the
 * new value at once, and observers get it on the main thread.
 */
public class StateFlow<T> extends MutableLiveData<T> {
    /**
     * Volatile, so getValue on any thread sees the last value set, even before a post reaches
     * observers.
     */
    private volatile T current;

    public StateFlow(T value) {
        super(value);
        current = value;
    }

    @Override
    public void setValue(T value) {
        current = value;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            // Quick posts coalesce, so observers may see only the last.
            postValue(value);
        }
    }

    @Override
    public T getValue() {
        return current;
    }
}
