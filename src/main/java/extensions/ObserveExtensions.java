package extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class ObserveExtensions {

    /** Hands the next value to observer and stops observing. Call on the main thread. */
    public static <T> void observeOnce(LiveData<T> liveData, Observer<? super T> observer) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // Removed before the call, so a value the observer sets on this LiveData does not
                // reach it again.
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
}
