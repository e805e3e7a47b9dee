/*
 * Holds the services used for push handling and turns an incoming RemoteMessage into a
 * PushMessage. parseMessage reads two JSON strings from the message data, "u" and "notification",
 * parses each with Moshi, and throws IllegalArgumentException unless both are present. The "u"
 * text must also carry a true jivosdk flag, checked with org.json before Moshi parses it.
 */
package push.registration;

import com.fensanix.sdk.model.pojo.push.Notification;
import com.fensanix.sdk.model.pojo.push.U;
import scheduling.Schedulers;
import com.google.firebase.messaging.RemoteMessage;
import app.chat.history.HistoryStore;
import com.squareup.moshi.Moshi;
import network.PushApi;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import profile.ProfileRepository;
import push.PushMessage;
import storage.PushStorage;
import storage.PushStorageImpl;

public final class PushManager {
    public Moshi jsonParser;
    public PushStorage pushStorage;
    public final Schedulers schedulers;
    public final PushApi api;
    public final ProfileRepository repository;
    public final HistoryStore analytics;

    /**
     * The storage is received as PushStorageImpl but kept under the PushStorage type.
     */
    public PushManager(Moshi jsonParser, PushStorageImpl pushStorage, Schedulers schedulers, PushApi api, ProfileRepository repository, HistoryStore analytics) {
        this.jsonParser = jsonParser;
        this.pushStorage = pushStorage;
        this.schedulers = schedulers;
        this.api = api;
        this.repository = repository;
        this.analytics = analytics;
    }

    /**
     * Throws JSONException if "u" is not a JSON object, and IOException from Moshi on malformed
     * JSON. When "u" is absent, "notification" is still parsed before the missing-u error is
     * thrown.
     */
    public final PushMessage parseMessage(RemoteMessage message) throws JSONException, IOException {
        U payload = null;
        String str = (String) message.getData().getOrDefault("u", null);
        if (str != null) {
            // optBoolean with default false makes a missing or false jivosdk value fail here,
            // before any Moshi parsing.
            if (!new JSONObject(str).optBoolean("jivosdk", false)) {
                throw new IllegalArgumentException("Field jivosdk has missing");
            }
            payload = (U) this.jsonParser.adapter(U.class).fromJson(str);
        }
        String str2 = (String) message.getData().getOrDefault("notification", null);
        Notification notification = str2 != null ? (Notification) this.jsonParser.adapter(Notification.class).fromJson(str2) : null;
        // The "u" check comes first, so a message missing both fields reports the "u" error.
        if (payload == null) {
            throw new IllegalArgumentException("There is no \"u\" field in push message".toString());
        } else if (notification != null) {
            return new PushMessage(payload, notification);
        } else {
            throw new IllegalArgumentException("There is no \"notification\" field in push message".toString());
        }
    }
}
