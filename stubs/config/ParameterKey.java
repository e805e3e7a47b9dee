// Stand-in for FirebaseRemoteConfig (firebase-config is not served).
package config;

import java.util.HashMap;
import java.util.Map;

/** The activated parameters of remote config and when they were fetched. */
public final class ParameterKey {
    public final Map<String, String> values = new HashMap<>();
    public long lastFetchTime;

    public Map<String, String> getAll() {
        return values;
    }
}
