package repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps loaded settings in the repository and passes them on.
 */
public final class ConfigMapper extends Lambda<Object> implements Function1<Object, Object> {
    public final ConfigRepository repository;

    public ConfigMapper(ConfigRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public Object invoke(Object config) {
        // Uses postValue, not setValue, because the mapper runs on the schedulers' executor and
        // not on the main thread.
        repository.config.postValue(config);
        return config;
    }
}
