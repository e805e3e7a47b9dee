package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;
import scheduling.Schedulers;

/**
 * The chat settings loaded from the server for a widget id: the last ones loaded, or why loading
 * failed.
 */
public final class ConfigRepository {
    public final Schedulers schedulers;
    public final ConfigApi api;
    /**
     * config is posted from a background thread and error is set on the main thread. Neither one
     * clears the other.
     */
    public final MutableLiveData<Object> config = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();

    public interface ConfigApi {
        LiveData<ApiResponse<Object>> loadConfig(String widgetId);
    }

    public ConfigRepository(Schedulers schedulers, ConfigApi api) {
        this.schedulers = schedulers;
        this.api = api;
    }
}
