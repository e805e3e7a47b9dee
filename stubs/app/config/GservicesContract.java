// Stands in for the Gservices provider contract (play-services-basement keeps it private).
package app.config;

import android.net.Uri;

public final class GservicesContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
}
