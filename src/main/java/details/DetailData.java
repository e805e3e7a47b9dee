package details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import image.ImageUrl;
import media.MediaRepository;
import repository.AgentRepository;
import status.StatusInfo;

public class DetailData extends ViewModel {

    public final MutableLiveData<ImageUrl> badge = new MutableLiveData<>();
    public final MutableLiveData<Long> value = new MutableLiveData<>();
    public final MutableLiveData<StatusInfo> status = new MutableLiveData<>();
    public final MutableLiveData<String> image = new MutableLiveData<>();

    public DetailData() {
    }

    public DetailData(AgentRepository agentRepository, MediaRepository mediaRepository) {
    }
}
