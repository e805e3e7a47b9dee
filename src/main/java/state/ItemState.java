package state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import progress.ProgressState;

/**
 * What an item summary row shows.
 */
public class ItemState extends ViewModel {

    /**
     * None of these fields has a value until it is set, so observers hear nothing before the first
     * setValue or postValue.
     */
    public final MutableLiveData<Long> value = new MutableLiveData<>();
    public final MutableLiveData<Boolean> subtitleVisible = new MutableLiveData<>();
    public final MutableLiveData<ProgressState> progress = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Boolean> iconVisible = new MutableLiveData<>();
}
