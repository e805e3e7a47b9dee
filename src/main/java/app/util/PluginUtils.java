/*
 * Static helpers used from plugin and framework glue code, plus a ComponentFactory whose create
 * hands back the lite executor. Several helpers map 1-based int codes to display names and back;
 * most of them throw a NullPointerException for codes outside their range, while visibilityName
 * returns "null" instead. setUpSharedPreferencesApi binds or unbinds every SharedPreferencesApi
 * channel, and applyState carries out one fragment special-effect step on a view using the same 1
 * to 4 codes that visibilityName names.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import executors.ExecutorsRegistrar;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import io.flutter.plugin.common.BinaryMessenger;

import androidx.fragment.app.FragmentManager;

import r0.k0_2;
import r0.l0_2;

import w.g_2;

import xe.d_2;

public final class PluginUtils implements ComponentFactory {
    /**
     * Each candidate k from g_2.c(2) is turned into its name and compared, and the first match
     * returns k; a null or unknown name ends in NoSuchFieldException, and a candidate outside 1..2
     * makes brightnessName throw first.
     */
    public static final int parseBrightness(String name) throws NoSuchFieldException {
        for (int k : g_2.c(2)) {
            if (brightnessName(k).equals(name)) {
                return k;
            }
        }

        throw new NoSuchFieldException(concat2("No such Brightness: ", name));
    }
    public static final String concatWithLong(String first, long second) {
        return first + second;
    }
    public static final String concat2( String first,String second ) {
        return first + second;
    }
    public static StringBuilder newStringBuilder(String value) {
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        return sb;
    }
    /**
     * Appends the three parts in order, e.g. ("code ", 404, ": x") gives "code 404: x".
     */
    public static final StringBuilder buildMessage(String prefix, int code,String message) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(code);
        sb.append(message);
        return sb;
    }
    /**
     * Files the current list under the boxed key, replacing any list already stored there, then
     * starts a fresh list seeded with firstItem; callers must keep using the returned list, since
     * the map now owns the old one.
     */
    public static ArrayList putAndCreateList(int key, java.util.HashMap map, ArrayList currentList, int newListCapacity, String firstItem) {
        map.put(key, currentList);
        currentList = new ArrayList<>(newListCapacity);
        currentList.add(firstItem);
        return currentList;
    }
    // Registers the SharedPreferencesApi message handlers, or clears them when no api is given.
    public static void setUpSharedPreferencesApi(BinaryMessenger messenger, xe.b_2.SharedPreferencesApi api) {
        // All nine channels share this one background task queue and the same codec, so their
        // handlers run off the platform thread.
        BinaryMessenger.TaskQueue taskQueue = messenger.makeBackgroundTaskQueue();
        xe.b_2.b_3 codec = xe.b_2.b_3.d;
        le.b_2 remove = new le.b_2<>(messenger, concat2("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove", ""), codec, taskQueue);
        // Each channel gets its own handler object built around the same api, so one api instance
        // serves every method.
        if (api != null) {
            remove.b(new xe.c_2(api, 0));
        } else {
            remove.b(null);
        }
        le.b_2 setBool = new le.b_2<>(messenger, concat2("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool", ""), codec, taskQueue);
        if (api != null) {
            setBool.b(new d_2(api, 0));
        } else {
            setBool.b(null);
        }
        le.b_2 string = new le.b_2<>(messenger, concat2("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString", ""), codec, taskQueue);
        if (api != null) {
            string.b(new xe.e_2(api, 0));
        } else {
            string.b(null);
        }
        le.b_2 setInt = new le.b_2<>(messenger, concat2("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt", ""), codec, taskQueue);
        if (api != null) {
            setInt.b(new k0_2(9, api));
        } else {
            setInt.b(null);
        }
        le.b_2 setDouble = new le.b_2<>(messenger, concat2("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble", ""), codec, taskQueue);
        if (api != null) {
            setDouble.b(new l0_2(10, api));
        } else {
            setDouble.b(null);
        }
        le.b_2 encodedStringList = new le.b_2<>(messenger, concat2("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList", ""), codec, taskQueue);
        if (api != null) {
            encodedStringList.b(new f2.c_2(8, api));
        } else {
            encodedStringList.b(null);
        }
        le.b_2 deprecatedStringList = new le.b_2<>(messenger, concat2("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList", ""), codec, taskQueue);
        if (api != null) {
            deprecatedStringList.b(new xe.c_2(api, 1));
        } else {
            deprecatedStringList.b(null);
        }
        le.b_2 clear = new le.b_2<>(messenger, concat2("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear", ""), codec, taskQueue);
        if (api != null) {
            clear.b(new d_2(api, 1));
        } else {
            clear.b(null);
        }
        le.b_2 all = new le.b_2<>(messenger, concat2("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll", ""), codec, taskQueue);
        if (api != null) {
            all.b(new xe.e_2(api, 1));
        } else {
            all.b(null);
        }
    }
    // Applies the given state to the view, removing it from or adding it to its container as needed.
    public static final void applyState(int state, View view, ViewGroup container) {
        // The container is checked before the state is looked at, even for codes that never use
        // it.
        Intrinsics.checkNotNullParameter(container, "container");
        if (state == 0) {
            throw null;
        }
        // Codes are 1-based: 1 removes the view, 2 makes it visible, 3 sets GONE and 4 sets
        // INVISIBLE; any other nonzero code does nothing.
        switch (state - 1) {
            case 0: {
                // Only a ViewGroup parent can remove the view, so a detached view, or one whose
                // parent is not a ViewGroup, is left as it is.
                ViewParent viewParent = view.getParent();
                ViewGroup parent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
                if (parent != null) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parent);
                    }
                    parent.removeView(view);
                }
                break;
            }
            case 1: {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                // A view whose parent is not a ViewGroup counts as detached; for example code 2 on
                // a view with no parent adds it to the container and then shows it, while an
                // attached view is only made visible.
                ViewParent viewParent = view.getParent();
                ViewGroup parent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
                if (parent == null) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + container);
                    }
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                break;
            }
            case 2:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                break;
            case 3:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }
    /**
     * Code 1 gives "Brightness.light" and 2 gives "Brightness.dark"; any other code throws a
     * NullPointerException.
     */
    public static final String brightnessName(int value) {
        String breakpoint2;
        if (value == 1) {
            breakpoint2 = "Brightness.light";
            return breakpoint2;
        }
        if (value != 2) {
            throw null;
        }
        breakpoint2 = "Brightness.dark";
        return breakpoint2;
    }
    /**
     * Codes 1 to 4 map to characters, words, sentences and none in that order; any other code
     * throws a NullPointerException.
     */
    public static final String textCapitalizationName(int value) {
        String breakpoint2;
        if (value == 1) {
            breakpoint2 = "TextCapitalization.characters";
            return breakpoint2;
        }
        if (value == 2) {
            breakpoint2 = "TextCapitalization.words";
            return breakpoint2;
        }
        if (value == 3) {
            breakpoint2 = "TextCapitalization.sentences";
            return breakpoint2;
        }
        if (value != 4) {
            throw null;
        }
        breakpoint2 = "TextCapitalization.none";
        return breakpoint2;
    }
    /**
     * Shifts codes 1..3 down to 0..2, e.g. 2 returns 1; any other code throws a
     * NullPointerException.
     */
    public static final long toLongValue(int value) {
        long breakpoint2;
        if (value == 1) {
            breakpoint2 = 0L;
            return breakpoint2;
        }
        if (value == 2) {
            breakpoint2 = 1L;
            return breakpoint2;
        }
        if (value != 3) {
            throw null;
        }
        breakpoint2 = 2L;
        return breakpoint2;
    }
    /**
     * Shifts value by start, scales by the third argument and offsets by the fourth, e.g. (5, 1,
     * 2, 3) gives (5 - 1) * 2 + 3 = 11.
     */
    public static final float interpolate(float value, float start, float end,float middle) {
        return (value - start) * end + middle;
    }
    /**
     * Code 1 gives "opaque" and 2 gives "transparent"; parseTransparencyMode maps these names back
     * to the same codes.
     */
    public static String transparencyName(int value) {
        String breakpoint2;
        if (value == 1) {
            breakpoint2 = "opaque";
            return breakpoint2;
        }
        if (value != 2) {
            throw null;
        }
        breakpoint2 = "transparent";
        return breakpoint2;
    }
    @Override
    public Object create(ComponentContainer container) {
        // The container is not consulted; every call returns whatever the lite executor provider
        // supplies.
        return ExecutorsRegistrar.LITE_EXECUTOR.get();
    }
    /**
     * Unlike the other name helpers, an unknown code returns the text "null" rather than throwing.
     */
    public static String visibilityName(int value) {
        String breakpoint;
        if (value == 1) {
            breakpoint = "REMOVED";
            return breakpoint;
        }
        if (value == 2) {
            breakpoint = "VISIBLE";
            return breakpoint;
        }
        if (value == 3) {
            breakpoint = "GONE";
            return breakpoint;
        }
        if (value == 4) {
            breakpoint = "INVISIBLE";
            return breakpoint;
        }
        breakpoint = "null";
        return breakpoint;
    }
    public static int parseTransparencyMode(String name) {
        // A null name fails with its own message, and any name other than the two known ones
        // raises IllegalArgumentException with that name appended.
        if (name == null) throw new NullPointerException("Name is null");
        if (name.equals("opaque")) return 1;
        if (!name.equals("transparent")) throw new IllegalArgumentException("No enum constant io.flutter.embedding.android.TransparencyMode.".concat(name));
        return 2;
    }
}
