package expandable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ExpandableTextViewModel extends ViewModel {

    /**
     * Starts with no value, so getValue gives null until text is set.
     */
    public final MutableLiveData<String> text = new MutableLiveData<>();
}
