// Stand-in for the firebase_remote_config plugin's map conversion (not served).
package serialization;

import config.ParameterKey;

import java.util.HashMap;
import java.util.Map;

public final class ParametersSerializer {

    public static Map<String, Object> toMap(ParameterKey config) {
        Map<String, Object> map = new HashMap<>();
        map.put("lastFetchTime", config.lastFetchTime);
        return map;
    }

    public static Map<String, Object> parametersToMap(Map<String, String> parameters) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            Map<String, Object> parameter = new HashMap<>();
            parameter.put("value", entry.getValue());
            map.put(entry.getKey(), parameter);
        }
        return map;
    }
}
