package details;

import androidx.lifecycle.MutableLiveData;

import image.ImageUrl;
import media.MediaRepository;
import mediaui.MediaViewModel;
import repository.AgentRepository;
import status.StatusInfo;

/**
 * A media row's view model (the graph makes it for the media rows) with what a detail row shows of it.
 */
public class DetailData extends MediaViewModel {

    public final MutableLiveData<ImageUrl> badge = new MutableLiveData<>();
    public final MutableLiveData<Long> value = new MutableLiveData<>();
    public final MutableLiveData<StatusInfo> status = new MutableLiveData<>();
    public final MutableLiveData<String> image = new MutableLiveData<>();

    /**
     * A detail row's data on its own, with no agents.
     */
    public DetailData() {
        // Agents come from MutableLiveData::new, a new empty live data on each call, and the media
        // repository is null.
        this(MutableLiveData::new, null);
    }

    public DetailData(AgentRepository agentRepository, MediaRepository mediaRepository) {
        super(agentRepository, mediaRepository);
    }
}
