package push.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LiveData;

/**
 * Success handler. It ignores its argument and passes this observer to the source's removeObserver, the same
 * call SubscribeOnMessage makes on error.
 */
public final class SubscribeOnSuccess extends Lambda implements Function1 {
    public final PushSubscriptionObserver observer;
    public final LiveData liveData;

    public SubscribeOnSuccess(LiveData liveData, PushSubscriptionObserver pushSubscriptionObserver) {
        super(1);
        this.liveData = liveData;
        this.observer = pushSubscriptionObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        this.liveData.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
