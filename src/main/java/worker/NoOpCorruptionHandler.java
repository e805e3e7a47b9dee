/*
 * Ignores reported SQLite corruption; the database file is neither closed nor deleted.
 */
package worker;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public final class NoOpCorruptionHandler implements DatabaseErrorHandler {

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
    }
}
