package kc;

import profile.ProfileRepository;
import scheduling.Schedulers;
import storage.AppStorage;

/**
 * The client's settings on the server, through the settings API.
 */
public final class ClientSettings {
    public final Schedulers schedulers;
    public final AppStorage storage;
    public final Object settingsApi;
    public final ProfileRepository profile;

    /**
     * Holds references only; no argument is checked or used at construction.
     */
    public ClientSettings(Schedulers schedulers, AppStorage storage, Object settingsApi, ProfileRepository profile) {
        this.schedulers = schedulers;
        this.storage = storage;
        this.settingsApi = settingsApi;
        this.profile = profile;
    }
}
