package push.registration;

import com.fensanix.sdk.model.pojo.push.Notification;
import com.fensanix.sdk.model.pojo.push.U;
import scheduling.Schedulers;
import e9.w_2;
import app.chat.history.HistoryStore;
import md.f0_2;
import network.PushApi;
import org.json.JSONException;
import org.json.JSONObject;
import profile.ProfileRepository;
import push.PushMessage;
import storage.PushStorage;
import storage.PushStorageImpl;

public final class PushManager {
    public f0_2 jsonParser;
    public PushStorage pushStorage;
    public final Schedulers schedulers;
    public final PushApi api;
    public final ProfileRepository repository;
    public final HistoryStore analytics;

    public PushManager(f0_2 jsonParser, PushStorageImpl pushStorage, Schedulers schedulers, PushApi api, ProfileRepository repository, HistoryStore analytics) {
        this.jsonParser = jsonParser;
        this.pushStorage = pushStorage;
        this.schedulers = schedulers;
        this.api = api;
        this.repository = repository;
        this.analytics = analytics;
    }

    /**
     * Both "u" and "notification" must be present as JSON strings. Malformed JSON throws
     * JSONException, and the other failures throw IllegalArgumentException.
     */
    public final PushMessage parseMessage(w_2 message) throws JSONException {
        U payload = null;
        String str = (String) ((u.h_2) message.G()).getOrDefault("u", null);
        if (str != null) {
            // A missing flag counts as false, so the message is rejected before "u" is parsed as a
            // payload.
            if (!new JSONObject(str).optBoolean("jivosdk", false)) {
                throw new IllegalArgumentException("Field jivosdk has missing");
            }
            payload = (U) this.jsonParser.a(U.class).a(str);
        }
        String str2 = (String) ((u.h_2) message.G()).getOrDefault("notification", null);
        Notification notification = str2 != null ? (Notification) this.jsonParser.a(Notification.class).a(str2) : null;
        // "notification" has already been parsed at this point, so a bad notification string fails
        // before a missing "u" is reported.
        if (payload == null) {
            throw new IllegalArgumentException("There is no \"u\" field in push message".toString());
        } else if (notification != null) {
            return new PushMessage(payload, notification);
        } else {
            throw new IllegalArgumentException("There is no \"notification\" field in push message".toString());
        }
    }
}
