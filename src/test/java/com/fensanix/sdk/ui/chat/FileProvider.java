package com.fensanix.sdk.ui.chat;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.net.URLConnection;

/** Files to pick: content://files/NAME/SIZE has that name and size, and the MIME type its name tells. */
public final class FileProvider extends ContentProvider {
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        // The first path segment is the name and the second the size. A missing segment or a
        // non-numeric size throws.
        cursor.addRow(new Object[] {uri.getPathSegments().get(0), Long.parseLong(uri.getPathSegments().get(1))});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true lets the provider be used.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // The type comes from the extension only; contract.pdf gives application/pdf, and an
        // unknown extension can give null.
        return URLConnection.guessContentTypeFromName(uri.getPathSegments().get(0));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
