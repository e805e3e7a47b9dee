/*
 * Handles each result event from a push registration request. It builds a ResultHandler for the
 * event with a data callback that does nothing, plus success and error callbacks that both detach
 * this observer from the source, then runs it.
 */
package push.registration;

import resource.ResultEvent;
import resource.ResultHandler;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class PushSubscriptionObserver implements Observer {
    public final LiveData source;

    public PushSubscriptionObserver(MediatorLiveData liveData) {
        this.source = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        ResultEvent resultEvent = (ResultEvent) obj;
        ResultHandler handler = new ResultHandler<>(resultEvent);
        // With a null wrapped callback, the adapter only unboxes the value, so data results have
        // no effect.
        handler.onData = new BooleanCallbackAdapter(null);
        LiveData observableRef = this.source;
        // Both callbacks receive the same source and this observer, so either outcome removes the
        // observer.
        handler.onSuccess = new SubscribeOnSuccess(observableRef, this);
        handler.onError = new SubscribeOnMessage(observableRef, this);
        handler.handle();
    }
}
