package outgoing;

import com.fensanix.sdk.model.pojo.message.ClientMessage;

/**
 * The client message waiting to be sent once the connection delivers, or null.
 */
public final class PendingMessageState {

    /**
     * Final: a different pending message needs a new state object, not a change to this one.
     */
    public final ClientMessage message;

    public PendingMessageState(ClientMessage message) {
        this.message = message;
    }
}
