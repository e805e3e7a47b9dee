/*
 * Deferred registration call. When invoked, it calls the manager's PushApi register with the site
 * id, the shortened client id and the push id, and returns what that call returns.
 */
package push.registration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ClientPushLookup extends Lambda implements Function0 {
    public final PushManager manager;
    public final String siteId;
    public final String clientId;
    public final String pushId;

    public ClientPushLookup(PushManager pushManager, String str, String str2, String str3) {
        super(0);
        this.manager = pushManager;
        this.siteId = str;
        this.clientId = str2;
        this.pushId = str3;
    }

    /**
     * Splitting is literal, not a regex, and limit 0 drops trailing empty parts. For example,
     * "abc.12" sends "abc", and an id with no dot is sent whole.
     */
    @Override
    public final Object invoke() {
        // Only the part of the client id before the first dot is sent
        return this.manager.api.register(this.siteId, (String) StringsKt.split(this.clientId, new String[]{"."}, false, 0).get(0), this.pushId);
    }
}
