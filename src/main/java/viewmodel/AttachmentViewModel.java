package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import model.Attachment;

public class AttachmentViewModel extends ViewModel {

    /**
     * Has no value until set.
     */
    public final MutableLiveData<Attachment> attachment = new MutableLiveData<>();
}
