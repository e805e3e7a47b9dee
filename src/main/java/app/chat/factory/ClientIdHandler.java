package app.chat.factory;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import config.ChatConfig;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import messages.MessageHandler;
import profile.ProfileRepository;
import scheduling.Schedulers;
import storage.AppStorage;
import tracking.Tracker;

/**
 * "atom/me.id": the id the server gives the client. Another client's id than the one before
 * clears the chat's stores first.
 */
public final class ClientIdHandler implements MessageHandler {
    public final ProfileRepository profileRepository;
    public final Provider clientSettings;
    public final Schedulers schedulers;
    public final AppStorage storage;
    public final ChatConfig stores;

    public ClientIdHandler(ProfileRepository profileRepository, Provider clientSettings, Schedulers schedulers,
            AppStorage storage, ChatConfig stores) {
        this.profileRepository = profileRepository;
        this.clientSettings = clientSettings;
        this.schedulers = schedulers;
        this.storage = storage;
        this.stores = stores;
    }

    @Override
    public void handle(SocketMessage message) {
        String id = message.getData();
        // Without data the stored id and the stores are kept.
        if (id == null) {
            Tracker.warn("There is message \"atom/me.id\" without data property");
            return;
        }
        String old = profileRepository.getId();
        // Stores are cleared only when there was a non-blank id before and the new one differs
        // from it. The first id, or the same id again, keeps them.
        if (!StringsKt.isBlank(old) && !Intrinsics.areEqual(old, id)) {
            stores.clear();
        }
        profileRepository.setId(id);
    }
}
