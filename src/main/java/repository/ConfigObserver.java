package repository;

import androidx.lifecycle.Observer;

import resource.ResultEvent;

/**
 * Records why loading the settings failed.
 */
public final class ConfigObserver implements Observer<ResultEvent<Object>> {
    public final ConfigRepository repository;

    public ConfigObserver(ConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onChanged(ResultEvent<Object> event) {
        // Only failures (state 2) are recorded. A null error is stored as the text "null".
        if (event.state == 2) {
            repository.error.setValue(String.valueOf(event.result));
        }
    }
}
