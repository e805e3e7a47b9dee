/*
 * Runnable that starts a push registration for a site, client and push id. It builds a
 * NetworkRequest from a ClientPushLookup, the shared ResponseBodyMapper and the manager's
 * schedulers. It then observes the request's result with a PushSubscriptionObserver, whose success
 * and error callbacks remove it again.
 */
package push.registration;

import scheduling.Schedulers;
import resource.NetworkRequest;

public final class SitePushRegistration implements Runnable {
    public final PushManager manager;
    public final String siteId;
    public final String clientId;
    public final String pushId;

    public SitePushRegistration(PushManager manager, String siteId, String clientId, String pushId) {
        this.manager = manager;
        this.siteId = siteId;
        this.clientId = clientId;
        this.pushId = pushId;
    }

    @Override
    public final void run() {
        PushManager this$0 = this.manager;
        final String siteId = this.siteId;
        String clientId = this.clientId;
        String resId = this.pushId;
        // Each captured value is checked, and a null one throws NullPointerException before any
        // request is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(siteId, "$siteId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clientId, "$clientId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resId, "$pushId");
        Schedulers schedulers = this$0.schedulers;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        // The lookup is passed unrun, so register is not called while building the request.
        NetworkRequest request = new NetworkRequest(new ClientPushLookup(this$0, siteId, clientId, resId), ResponseBodyMapper.INSTANCE, schedulers);
        PushSubscriptionObserver pushSubscriptionObserver = new PushSubscriptionObserver(request.result);
        // observeForever is not bound to a lifecycle and must be called on the main thread, so run
        // has to execute there. The observer stays attached until one of its success or error
        // callbacks removes it.
        request.result.observeForever(pushSubscriptionObserver);
    }
}
