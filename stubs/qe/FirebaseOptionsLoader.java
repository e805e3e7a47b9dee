// Stand-in for the firebase_core plugin's options-from-resource call (not served).
package qe;

import android.content.Context;

import com.google.firebase.FirebaseOptions;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseOptionsLoader {
    public final Context context;

    public FirebaseOptionsLoader(Context context) {
        this.context = context;
    }

    /** The options as the map the Dart side receives. */
    public static Map<String, Object> toMap(FirebaseOptions options) {
        Map<String, Object> map = new HashMap<>();
        map.put("apiKey", options.getApiKey());
        map.put("appId", options.getApplicationId());
        map.put("messagingSenderId", options.getGcmSenderId());
        map.put("projectId", options.getProjectId());
        map.put("databaseURL", options.getDatabaseUrl());
        map.put("storageBucket", options.getStorageBucket());
        map.put("trackingId", options.getGaTrackingId());
        return map;
    }
}
