/*
 * Acts as a content provider over the public `rows` map, which is the only way to add rows, since
 * `insert` adds nothing and `update` changes nothing. `query` ignores the URI, projection,
 * selection text and sort order. It returns a one-column `_id` cursor of the ids whose path equals
 * the first selection argument. `delete` removes the id taken from the URI's last segment.
 */
package com.sellafen.likeapp.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Host stand-in of the device's media store (Robolectric has none): video rows of id and file
 * path, answering a query on the path and a delete by id.
 */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * Keyed by media id, with the file path as value; insertion order is kept, so `query` lists
     * matching ids in the order they were put.
     */
    public final Map<Long, String> rows = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        for (Map.Entry<Long, String> row : rows.entrySet()) {
            // Only `selectionArgs[0]` is compared, by exact string equality, so a null or empty
            // args array throws; two ids with the same path both come back.
            if (row.getValue().equals(selectionArgs[0])) {
                cursor.addRow(new Object[]{row.getKey()});
            }
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The id is the URI's numeric last segment, so `.../media/42` removes key 42 and returns
        // 1; an id not in `rows` returns 0.
        return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
