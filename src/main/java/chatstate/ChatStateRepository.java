package chatstate;

import scheduling.Schedulers;
import storage.AppStorage;

/**
 * The chat's own state, kept with the stored settings.
 */
public final class ChatStateRepository {
    public final AppStorage storage;
    public final Schedulers schedulers;

    /**
     * Keeps the storage and threads as given; it reads nothing itself.
     */
    public ChatStateRepository(AppStorage storage, Schedulers schedulers) {
        this.storage = storage;
        this.schedulers = schedulers;
    }
}
