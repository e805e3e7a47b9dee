package storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The SDK's stored settings, kept in the app's SharedPreferences. Each setting is a delegate that
 * is read and written with its entry of delegatedProperties; the entry's name is the preference
 * key. Unset strings read as "" and unset times as 0.
 */
public class AppStorage {

    /**
     * Indexed by the slot numbers the callers use: 2 urlPath, 4 host, 5 apiHost, 7 domain,
     * 11 token, 14 lastTrim, 16 lastDelivered. No file reads the other slots, so they stay empty.
     */
    public static final KProperty[] delegatedProperties = new KProperty[17];

    static {
        // The name is also the preference key, so renaming it leaves the stored value under the
        // old key. Slot numbers must stay where callers index them.
        delegatedProperties[2] = property("urlPath", "Ljava/lang/String;");
        delegatedProperties[4] = property("host", "Ljava/lang/String;");
        delegatedProperties[5] = property("apiHost", "Ljava/lang/String;");
        delegatedProperties[7] = property("domain", "Ljava/lang/String;");
        delegatedProperties[11] = property("token", "Ljava/lang/String;");
        // "J" is the JVM descriptor for long, so the getter signature becomes "getLastTrim()J".
        delegatedProperties[14] = property("lastTrim", "J");
        delegatedProperties[16] = property("lastDelivered", "J");
    }

    public final SharedPreferences preferences;
    public final Value urlPath = new Value("");
    public final Value host = new Value("");
    public final Value apiHost = new Value("");
    public final Value domain = new Value("");
    public final Value token = new Value("");
    public final Value lastTrim = new Value(0L);
    public final Value lastDelivered = new Value(0L);

    public AppStorage(Context context) {
        // Every setting and both channel values live in this one private file.
        this.preferences = context.getSharedPreferences("sdk_storage", Context.MODE_PRIVATE);
    }

    /**
     * Read by a fixed key rather than through a Value; returns "" when never stored.
     */
    public String getChannelId() {
        return preferences.getString("channelId", "");
    }

    public String getChannelKey() {
        return preferences.getString("channelKey", "");
    }

    private static KProperty property(String name, String type) {
        // For example, "host" with "Ljava/lang/String;" gives "getHost()Ljava/lang/String;". An
        // empty name throws at charAt(0).
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "()" + type;
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStorage.class, name, getter, 0));
    }

    /**
     * One stored setting: a String or a Long, as its default value is.
     */
    public final class Value {
        public final Object defaultValue;

        Value(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object getValue(KProperty property) {
            String key = property.getName();
            // The default's type alone decides whether the key is read as a long or as a string.
            if (defaultValue instanceof Long) {
                return preferences.getLong(key, (Long) defaultValue);
            }
            return preferences.getString(key, (String) defaultValue);
        }

        public void setValue(Object value, KProperty property) {
            SharedPreferences.Editor editor = preferences.edit();
            if (defaultValue instanceof Long) {
                // The value must match the default's type, or the cast throws ClassCastException;
                // a null Long throws on unboxing.
                editor.putLong(property.getName(), (Long) value);
            } else {
                editor.putString(property.getName(), (String) value);
            }
            // apply writes to disk in the background, while reads see the new value at once.
            editor.apply();
        }
    }
}
