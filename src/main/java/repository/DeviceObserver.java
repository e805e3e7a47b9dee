package repository;

import androidx.lifecycle.Observer;

import resource.ResultEvent;

/**
 * Records whether the device is registered: only an accepted answer counts.
 */
public final class DeviceObserver implements Observer<ResultEvent<Object>> {
    public final PushRepository repository;

    public DeviceObserver(PushRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onChanged(ResultEvent<Object> event) {
        // A running request (state 0) or a failure also records false, and a null result counts as
        // not registered.
        repository.registered.setValue(event.state == 1 && Boolean.TRUE.equals(event.result));
    }
}
