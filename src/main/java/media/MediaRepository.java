package media;

import da.FileApi;
import scheduling.Schedulers;

/**
 * The files the chat sends and shows, through the file API.
 */
public final class MediaRepository {
    public final FileApi api;
    public final Schedulers schedulers;

    /**
     * Holds both references as given; nothing is checked or started.
     */
    public MediaRepository(FileApi api, Schedulers schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }
}
