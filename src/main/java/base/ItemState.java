package base;

import agents.AgentRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of one message row: its holder hands it the item it shows.
 */
public abstract class ItemState<T> extends ViewModel {

    public final MutableLiveData<T> itemData = new MutableLiveData<>();

    public ItemState(AgentRepository agentRepository) {
    }

    public void setItem(T item) {
        // setValue must be called on the main thread, as LiveData requires.
        itemData.setValue(item);
    }
}
