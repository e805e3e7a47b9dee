package push.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LiveData;

/**
 * Error handler. Its argument must be a String message, which is otherwise unused. It then makes
 * the same removeObserver call on the source as the success handler.
 */
public final class SubscribeOnMessage extends Lambda implements Function1 {
    public final PushSubscriptionObserver observer;
    public final LiveData liveData;

    public SubscribeOnMessage(LiveData liveData, PushSubscriptionObserver pushSubscriptionObserver) {
        super(1);
        this.liveData = liveData;
        this.observer = pushSubscriptionObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        this.liveData.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
