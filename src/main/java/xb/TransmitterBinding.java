package xb;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import transmitter.MessageTransmitter;

/**
 * Binds the message transmitter to an open socket, writing each message as JSON.
 */
public final class TransmitterBinding {
    public final MessageTransmitter transmitter;
    public final JsonAdapter<SocketMessage> adapter;

    public TransmitterBinding(MessageTransmitter transmitter, Moshi serializer) {
        this.transmitter = transmitter;
        // The JSON adapter is built once and reused for every message.
        this.adapter = serializer.adapter(SocketMessage.class);
    }

    public void bind(JivoWebSocketService service) {
        // Messages are serialized when they are sent and go to the service given here.
        transmitter.bind(message -> service.send(adapter.toJson(message)));
    }

    public void unbind() {
        // Unbinding is left to the transmitter itself.
        transmitter.unbind();
    }
}
