// Stand-in for the firebase_messaging plugin's message/map conversion (not served).
package te;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

/** A RemoteMessage as the map the Dart side receives, and back. */
public final class MessageConverter {

    public static HashMap<String, Object> toMap(RemoteMessage message) {
        // The plugin's map also carries notification and messageType; this stub leaves them out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("messageId", message.getMessageId());
        map.put("from", message.getFrom());
        map.put("collapseKey", message.getCollapseKey());
        map.put("sentTime", message.getSentTime());
        map.put("ttl", message.getTtl());
        map.put("data", new HashMap<>(message.getData()));
        return map;
    }

    public static RemoteMessage fromMap(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", (String) map.get("messageId"));
        bundle.putString("from", (String) map.get("from"));
        bundle.putString("collapse_key", (String) map.get("collapseKey"));
        Map<String, Object> data = (Map<String, Object>) map.get("data");
        if (data != null) {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return new RemoteMessage(bundle);
    }
}
