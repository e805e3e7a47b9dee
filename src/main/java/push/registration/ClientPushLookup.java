package push.registration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred registration call that sends the site id, the shortened client id and the push id to
 * api.register.
 */
public final class ClientPushLookup extends Lambda implements Function0 {
    public final PushManager manager;
    public final String siteId;
    public final String clientId;
    public final String pushId;

    public ClientPushLookup(PushManager pushManager, String str, String str2, String str3) {
        // Arity zero matches Function0. NetworkRequest invokes this with no arguments.
        super(0);
        this.manager = pushManager;
        this.siteId = str;
        this.clientId = str2;
        this.pushId = str3;
    }

    @Override
    public final Object invoke() {
        // Only the part of the client id before the first dot is sent
        return this.manager.api.register(this.siteId, (String) oi.m_2.A0(this.clientId, new String[]{"."}, 0, 6).get(0), this.pushId);
    }
}
