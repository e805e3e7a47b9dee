package push;

import com.fensanix.sdk.model.pojo.push.Notification;
import com.fensanix.sdk.model.pojo.push.U;

/**
 * A push message of the SDK: its "u" part and its notification.
 */
public final class PushMessage {
    /**
     * Both parts are final and are set together by the constructor.
     */
    public final U u;
    public final Notification notification;

    public PushMessage(U u, Notification notification) {
        this.u = u;
        this.notification = notification;
    }
}
