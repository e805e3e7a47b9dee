package viewbase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import items.AgentState;
import media.MediaRepository;
import progress.ProgressState;
import repository.AgentRepository;

/**
 * View model of an agent or media row: the chat's agents (entries) and the failed item it was last handed.
 */
public abstract class ViewModelBase<T extends AgentState> extends ViewModel {

    public final LiveData<List<ProgressState>> entries;
    public final MutableLiveData<T> error = new MutableLiveData<>();

    public ViewModelBase(AgentRepository agentRepository, MediaRepository mediaRepository) {
        // Only the agents' state is kept; entries follows the repository's LiveData.
        this.entries = agentRepository.agentState();
    }

    /**
     * The cast is unchecked, so a state of another subtype is stored and fails only where T is
     * read. setValue must be called on the main thread.
     */
    @SuppressWarnings("unchecked")
    public void handleError(AgentState state) {
        error.setValue((T) state);
    }
}
