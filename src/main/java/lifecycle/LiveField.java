package lifecycle;

import androidx.lifecycle.MediatorLiveData;

/**
 * A live value that follows other live values (see LiveFieldFactory).
 */
public class LiveField<T> extends MediatorLiveData<T> {
}
