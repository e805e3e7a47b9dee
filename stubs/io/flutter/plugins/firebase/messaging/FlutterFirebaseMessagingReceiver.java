// Stand-in for the firebase_messaging plugin's FlutterFirebaseMessagingReceiver (not served).
package io.flutter.plugins.firebase.messaging;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

public final class FlutterFirebaseMessagingReceiver {
    /** Messages received while the app ran, by message id. */
    public static final HashMap<String, RemoteMessage> a_5 = new HashMap<>();
}
