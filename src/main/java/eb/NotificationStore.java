package eb;

import androidx.lifecycle.MutableLiveData;
import app.chat.history.HistoryStore;
import com.fensanix.sdk.model.pojo.message.ClientMessage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import profile.ProfileRepository;
import scheduling.Schedulers;

/**
 * The client's messages sent and not yet named by the server, by their context.
 */
public final class NotificationStore {
    public final Schedulers schedulers;
    public final ProfileRepository profile;
    public final HistoryStore history;
    /**
     * Keyed by context in insertion order; a second message with the same context replaces the
     * first but keeps its place.
     */
    public final LinkedHashMap<String, ClientMessage> messages = new LinkedHashMap<>();
    public final MutableLiveData<List<ClientMessage>> state = new MutableLiveData<>(new ArrayList<>());

    public NotificationStore(Schedulers schedulers, ProfileRepository profile, HistoryStore history) {
        this.schedulers = schedulers;
        this.profile = profile;
        this.history = history;
    }

    public synchronized void add(ClientMessage message) {
        messages.put(message.getContext(), message);
        // Posts a copy, so observers never share the map; postValue works from any thread, and
        // posts before delivery collapse into the last.
        state.postValue(new ArrayList<>(messages.values()));
    }

    /**
     * Takes out the message with the given context; null when there is none.
     */
    public synchronized ClientMessage take(String context) {
        ClientMessage message = messages.remove(context);
        // Posts even when nothing was removed.
        state.postValue(new ArrayList<>(messages.values()));
        return message;
    }

    public synchronized void clear() {
        messages.clear();
        state.postValue(new ArrayList<>());
    }
}
