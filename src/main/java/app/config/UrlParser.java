package app.config;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import kotlin.Pair;

/**
 * Message ids and delivery ranges are written "timestamp.sequence", two decimal longs; a range
 * names the id of the last delivered message, so both parse alike. Also the screen's density and
 * the clipboard for the chat list.
 */
public final class UrlParser {

    public static Pair<Long, Long> parseId(String id) {
        // Example: "1700.42" gives (1700, 42). Without a dot, indexOf returns -1 and substring
        // throws.
        int dot = id.indexOf('.');
        return new Pair<>(Long.parseLong(id.substring(0, dot)), Long.parseLong(id.substring(dot + 1)));
    }

    public static Pair<Long, Long> parseRange(String range) {
        return parseId(range);
    }

    /** dp in pixels of this device's screen. */
    public static int dpToPx(int dp) {
        // Rounded to the nearest pixel. For example, 8 dp at density 2.75 is 22 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Puts text on the clipboard; false when there is no text to copy. */
    public static boolean copyUrl(Context context, String text) {
        if (text == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }
}
