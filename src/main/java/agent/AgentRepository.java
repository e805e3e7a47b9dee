package agent;

import agents.AgentUpdater;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.dispatch2.DispatchRunnable;
import com.fensanix.sdk.db.SdkDb;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import progress.ProgressState;
import scheduling.Schedulers;

/**
 * The chat's agents as the server describes them, by id; each change is published and stored in
 * the SDK database.
 */
public class AgentRepository implements repository.AgentRepository, agents.AgentRepository, core.AppContext,
        app.api.ApiClient {
    public final Executor executor;
    public final AgentUpdater updater;
    public final LinkedHashMap<String, ProgressState> agents = new LinkedHashMap<>();
    public final MutableLiveData<List<ProgressState>> state = new MutableLiveData<>(new ArrayList<>());

    public AgentRepository(Schedulers schedulers, SdkDb database) {
        // Every change to agents and every post of state goes through this executor.
        this.executor = schedulers.executor("Agents");
        this.updater = new AgentUpdater(database);
    }

    @Override
    public LiveData<List<ProgressState>> agentState() {
        return state;
    }

    /**
     * Sets the given fields of an agent, adding it if new; a null field keeps the value it had.
     */
    @Override
    public void update(String id, String name, String title, String photo) {
        executor.execute(() -> {
            ProgressState old = agents.get(id);
            // A field given as null keeps its old value, or "" for a new agent. Example:
            // update(id, null, null, photo) for an unknown id gives name "" and title "".
            ProgressState agent = new ProgressState(id, pick(name, old == null ? "" : old.name),
                    pick(title, old == null ? "" : old.title), pick(photo, old == null ? "" : old.photo));
            agents.put(id, agent);
            // A copy is posted, so later changes to the map do not alter the list observers
            // already have.
            state.postValue(new ArrayList<>(agents.values()));
            new DispatchRunnable(updater, 6, agent).run();
        });
    }

    public void clear() {
        executor.execute(() -> {
            agents.clear();
            state.postValue(new ArrayList<>());
        });
    }

    private static String pick(String value, String old) {
        return value != null ? value : old;
    }
}
