// Stands in for the Gservices read that Phenotype makes through the Gservices provider (play-services-measurement-impl).
package binder;

import android.database.Cursor;

import app.config.GservicesContract;
import app.config.GservicesLoader;

public final class LookupCall {
    public final GservicesLoader loader;
    public final String key;

    public LookupCall(GservicesLoader loader, String key, int kind) {
        this.loader = loader;
        this.key = key;
    }

    /** The provider's value for the key (its rows are key, value), or null. */
    public Object call() {
        Cursor cursor = loader.context.getContentResolver()
                .query(GservicesContract.CONTENT_URI, null, null, new String[] {key}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }
}
