package repository;

import androidx.lifecycle.LiveData;
import java.util.List;
import progress.ProgressState;

/**
 * The agents repository, as the widget sources see it.
 */
public interface AgentRepository {
    /**
     * PresenceMapper reads an empty list as no agent in the chat.
     */
    LiveData<List<ProgressState>> agentState();
}
