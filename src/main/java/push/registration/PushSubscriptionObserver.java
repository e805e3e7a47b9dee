package push.registration;

import resource.ResultEvent;
import resource.ResultHandler;
import u1.r_2;
import u1.s;
import u1.u_2;

/**
 * Observes the registration result. Each event gets a fresh ResultHandler; the data value is
 * discarded, while success and error both hand this observer back to its source.
 */
public final class PushSubscriptionObserver implements u_2 {
    public final r_2 source;

    public PushSubscriptionObserver(s liveData) {
        this.source = liveData;
    }

    @Override
    public final void d(Object obj) {
        ResultEvent resultEvent = (ResultEvent) obj;
        ResultHandler handler = new ResultHandler<>(resultEvent);
        handler.onData = new BooleanCallbackAdapter(null);
        r_2 observableRef = this.source;
        handler.onSuccess = new SubscribeOnSuccess(observableRef, this);
        handler.onError = new SubscribeOnMessage(observableRef, this);
        handler.handle();
    }
}
