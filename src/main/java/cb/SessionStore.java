package cb;

import kotlin.jvm.internal.Intrinsics;
import profile.ProfileRepository;
import scheduling.Schedulers;
import storage.AppStorage;

/**
 * The client's profile: the id the server gave it ("atom/me.id").
 */
public final class SessionStore implements ProfileRepository {
    public final Schedulers schedulers;
    public final AppStorage storage;
    /**
     * Volatile, so an id set on one thread is seen by readers on others.
     */
    public volatile String id = "";

    public SessionStore(Schedulers schedulers, AppStorage storage) {
        this.schedulers = schedulers;
        this.storage = storage;
    }

    @Override
    public boolean isCurrentUser(String from) {
        // Null-safe: a null from matches only a null id.
        return Intrinsics.areEqual(id, from);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }
}
