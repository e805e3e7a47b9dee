package ua;

import agent.AgentRepository;
import android.content.Context;
import com.fensanix.sdk.db.SdkDb;
import da.FileApi;
import javax.inject.Provider;
import media.MediaRepository;
import notifications.NotificationHelper;
import providers.ProviderContract;
import scheduling.Schedulers;

/**
 * Kind 0 builds the agents repository over the SDK database, kind 1 the media repository over
 * the file API, any other kind the chat messages' notifications.
 */
public final class ServiceFactory implements ProviderContract {
    /**
     * What this gives depends on kind: Schedulers for kind 0, the file API for kind 1, and a
     * Context otherwise.
     */
    public final Provider first;
    /**
     * Gives SdkDb for kind 0 and Schedulers otherwise.
     */
    public final Provider second;
    public final int kind;

    public ServiceFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new AgentRepository((Schedulers) first.get(), (SdkDb) second.get());
            case 1:
                return new MediaRepository((FileApi) first.get(), (Schedulers) second.get());
            // Every kind but 0 and 1 lands here; a provider of the wrong type fails at the cast.
            default:
                return new NotificationHelper((Context) first.get(), (Schedulers) second.get());
        }
    }
}
