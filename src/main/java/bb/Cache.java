package bb;

import com.squareup.moshi.Moshi;

import scheduling.Schedulers;
import storage.AppStorage;

/**
 * Stored chat data, kept with the SDK's storage and serializer.
 */
public final class Cache {
    public final Schedulers schedulers;
    public final AppStorage storage;
    public final Moshi serializer;

    public Cache(Schedulers schedulers, AppStorage storage, Moshi serializer) {
        // Keeps the three as given; it reads or writes nothing itself.
        this.schedulers = schedulers;
        this.storage = storage;
        this.serializer = serializer;
    }
}
