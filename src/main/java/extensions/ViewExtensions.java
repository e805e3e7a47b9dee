package extensions;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.widget.TextView;

import java.util.Date;

public final class ViewExtensions {

    private ViewExtensions() {
    }

    /**
     * Shows the time of day of a timestamp in milliseconds, in the device's 12/24-hour format; null clears the text.
     */
    public static void setTime(TextView view, Long time) {
        view.setText(time == null ? null : DateFormat.getTimeFormat(view.getContext()).format(new Date(time)));
    }

    /**
     * Gives the size in bytes as short text with units, in the platform's format for the context.
     */
    public static String formatFileSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }
}
