package com.syneren.app;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's media store as this app reads it (by _data, with size and duration, which
 * Robolectric's own FakeMediaProvider lacks; set it up with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, "media")): the pictures and videos the
 * media scanner has indexed (ShadowMediaScanner inserts them), answered at MediaStore's addresses,
 * newest first, by id or by a column's value ("_data=?"), a thumbnail by its item's id; a row's
 * address opens its file.
 */
public class MediaStoreProvider extends ContentProvider {
    private final List<ContentValues> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The kind of media (images, video) an address names, and the row's id at its end, if any. */
    private List<ContentValues> rows(Uri uri, String selection, String[] selectionArgs) {
        List<String> path = uri.getPathSegments();
        // Only the last "column = ?" of the selection is matched. Any other condition is ignored.
        Matcher asked = Pattern.compile("(\\w+) ?= ?\\?$").matcher(selection == null ? "" : selection);
        // a thumbnail's query ("kind = 1 AND image_id = ?") is answered with its picture or video itself
        String column = !asked.find() ? null : asked.group(1).matches("(image|video)_id") ? MediaStore.MediaColumns._ID : asked.group(1);
        List<ContentValues> rows = new ArrayList<>();
        for (ContentValues row : files) {
            boolean match = path.get(1).equals(row.getAsString("kind"))
                    && (path.size() < 4 || path.get(3).equals(row.getAsString(MediaStore.MediaColumns._ID)))
                    && (column == null || selectionArgs[0].equals(row.getAsString(column)));
            if (match) {
                rows.add(row);
            }
        }
        // Every row needs DATE_MODIFIED, as a null breaks the sort.
        rows.sort(Comparator.comparing((ContentValues row) -> row.getAsLong(MediaStore.MediaColumns.DATE_MODIFIED)).reversed());
        return rows;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The columns are exactly the projection, so it must not be null. A column the row lacks
        // reads as null.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows(uri, selection, selectionArgs)) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** A file the scanner indexed: its row gets the next id. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // Ids start at 1 and follow insert order, as delete never removes a row.
        row.put(MediaStore.MediaColumns._ID, files.size() + 1);
        row.put("kind", uri.getPathSegments().get(1));
        files.add(row);
        // The returned address ends in the row's own id.
        return ContentUris.withAppendedId(uri, files.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The address alone picks the row, by kind and id.
        List<ContentValues> rows = rows(uri, null, null);
        if (rows.isEmpty()) {
            throw new FileNotFoundException(uri.toString());
        }
        // Opened read-only, whatever mode is asked for.
        return ParcelFileDescriptor.open(new File(rows.get(0).getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        List<ContentValues> rows = rows(uri, null, null);
        return rows.isEmpty() ? null : rows.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
