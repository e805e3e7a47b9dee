package listitem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import image.ImageUrl;

/**
 * Live title, image and value of one list row; all start with no value.
 */
public class ListItemData extends ViewModel {

    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<ImageUrl> image = new MutableLiveData<>();
    public final MutableLiveData<Long> value = new MutableLiveData<>();
}
