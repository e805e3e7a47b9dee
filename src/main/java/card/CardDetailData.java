package card;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import image.ImageUrl;
import status.StatusInfo;

/**
 * A card's detail: its image, value and status, each observed on its own.
 */
public class CardDetailData extends ViewModel {

    public final MutableLiveData<ImageUrl> image = new MutableLiveData<>();
    public final MutableLiveData<Long> value = new MutableLiveData<>();
    public final MutableLiveData<StatusInfo> status = new MutableLiveData<>();
}
