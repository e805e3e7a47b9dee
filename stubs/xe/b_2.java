// Stand-in for the shared_preferences_android plugin's Pigeon messages (not served): its codec and SharedPreferencesApi.
package xe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class b_2 {
    /** The codec the api's channels are made with. */
    public static class b_3 {
        public static final b_3 d = new b_3();
    }

    /** What the Dart side may ask of the preferences. */
    public interface SharedPreferencesApi {
        Boolean remove(String key);

        Boolean setBool(String key, Boolean value);

        Boolean setString(String key, String value);

        Boolean setInt(String key, Long value);

        Boolean setDouble(String key, Double value);

        Boolean setEncodedStringList(String key, String value);

        Boolean setDeprecatedStringList(String key, List<String> value);

        Boolean clear(String prefix, List<String> allowList);

        Map<String, Object> getAll(String prefix, List<String> allowList);
    }

    /** A reply: [result] on success, [error class, message, null] when the api threw. */
    public static ArrayList<Object> wrap(Api call, Object message) {
        ArrayList<Object> reply = new ArrayList<>();
        try {
            reply.add(call.invoke((List<Object>) message));
        } catch (Throwable error) {
            reply.add(error.getClass().getSimpleName());
            reply.add(error.getMessage());
            reply.add(null);
        }
        return reply;
    }

    public interface Api {
        Object invoke(List<Object> arguments);
    }
}
