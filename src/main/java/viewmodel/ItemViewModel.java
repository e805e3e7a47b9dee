package viewmodel;

import androidx.lifecycle.MutableLiveData;

import state.ItemState;

/**
 * View model of one list row: the row's holder hands it the item it shows.
 */
public class ItemViewModel<T> extends ItemState {

    public final MutableLiveData<T> state = new MutableLiveData<>();

    public void setItem(T item) {
        // setValue must be called on the main thread; observers then get the new item.
        state.setValue(item);
    }
}
