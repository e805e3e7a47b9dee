// Stands in for Phenotype's content URIs (play-services-measurement-impl): one per configuration package.
package app.config;

import android.net.Uri;

public final class FlagUris {
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
