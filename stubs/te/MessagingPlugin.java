// Stand-in for the firebase_messaging plugin's FlutterFirebaseMessagingPlugin state (not served).
package te;

import android.app.Activity;

import channel.MethodChannel;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * What getInitialMessage reads: the message that opened the app and the activity it opened; and the channel
 * the plugin calls the Dart side on.
 */
public final class MessagingPlugin {
    public RemoteMessage initialMessage;
    public Map<String, Object> initialNotification;
    public Activity activity;
    public MethodChannel channel;
    public final HashMap<String, Boolean> consumedMessages = new HashMap<>();
}
