package repository;

import androidx.lifecycle.LiveData;

import api.ApiResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The settings request for one widget id, made when the request runs.
 */
public final class LoadConfigRequest extends Lambda<LiveData<ApiResponse<Object>>> implements Function0<LiveData<ApiResponse<Object>>> {
    public final ConfigRepository repository;
    public final String widgetId;

    public LoadConfigRequest(ConfigRepository repository, String widgetId) {
        super(0);
        this.repository = repository;
        this.widgetId = widgetId;
    }

    @Override
    public LiveData<ApiResponse<Object>> invoke() {
        // The call is made only when invoke runs, so NetworkRequest decides when it starts. Each
        // invoke starts a new call.
        return repository.api.loadConfig(widgetId);
    }
}
