/*
 * Stands in for the device's media store in tests. insert appends a copy of the values with a
 * 1-based _ID, and update merges values into the row that the URI's id names. query returns the
 * non-pending rows whose RELATIVE_PATH ends in the asked-for folder, in insertion order. openFile
 * opens "<id>.jpg" in a private temporary directory and keeps every descriptor in opened. Ids are
 * list positions, and delete removes nothing, so ids never shift.
 */
package quavotro.flashlight;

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
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for the camera-light tests: image rows with their files. Like the real
 * one, it derives bucket_display_name from RELATIVE_PATH and hides pending rows from queries.
 */
public final class SensorMediaStore extends ContentProvider {
    /**
     * Index i holds the row whose _ID is i + 1; update and file depend on this mapping.
     */
    public final List<ContentValues> rows = new ArrayList<>();
    public final List<ParcelFileDescriptor> opened = new ArrayList<>();
    public final File dir;

    public SensorMediaStore() {
        try {
            // createTempFile reserves a unique name; deleting that file and making a directory
            // with the same name gives each provider a fresh directory.
            dir = File.createTempFile("media", "");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        dir.delete();
        dir.mkdirs();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // The first insert gets id 1 and the second id 2; the returned URI carries the same
        // number.
        row.put(MediaStore.MediaColumns._ID, (long) rows.size() + 1);
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // An id of 0 or past the last row throws IndexOutOfBoundsException; otherwise it always
        // reports one row changed.
        rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
        return 1;
    }

    /** Answers "bucket_display_name like ?" with the visible rows of that folder, oldest first. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            String path = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            boolean pending = Boolean.TRUE.equals(row.getAsBoolean(MediaStore.MediaColumns.IS_PENDING));
            // Only args[0] is used and the selection text is ignored, with no wildcard matching.
            // After a trailing slash is dropped, "Pictures/Flash/" with "Flash" matches, but a
            // bare "Flash" does not, because a leading slash is required.
            if (pending || path == null || !path.replaceAll("/$", "").endsWith("/" + args[0])) {
                continue;
            }
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Columns the row lacks come out null; sortOrder is ignored.
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns "w" into create and truncate flags, so writing makes the file; reading a
        // file never written throws FileNotFoundException.
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        opened.add(fd);
        return fd;
    }

    public File file(Uri uri) {
        // Id 3 maps to dir/3.jpg; the URI's authority and path do not matter.
        return new File(dir, ContentUris.parseId(uri) + ".jpg");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
