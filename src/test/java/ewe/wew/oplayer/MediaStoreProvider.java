package ewe.wew.oplayer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's MediaStore, which Robolectric doesn't serve: register it for the "media"
 * authority with Robolectric.setupContentProvider. Its rows are answered as MatrixCursor rows in
 * the order they were added; the only selection the app makes, DATA=?, is applied.
 */
public class MediaStoreProvider extends ContentProvider {
	private static final List<String> COLUMNS = Arrays.asList(MediaStore.MediaColumns.DATA,
			MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Audio.AudioColumns.ALBUM_ID);
	// "video" or "audio", the second segment of the EXTERNAL_CONTENT_URI, to its rows
	private final Map<String, List<Object[]>> tables = new HashMap<>();
	final List<Cursor> answered = new ArrayList<>();

	public MediaStoreProvider add(String table, String path, String name, long albumId) {
		tables.computeIfAbsent(table, key -> new ArrayList<>()).add(new Object[] { path, name, albumId });
		return this;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(projection);
		answered.add(cursor);
		for (Object[] row : tables.getOrDefault(uri.getPathSegments().get(1), new ArrayList<>())) {
			if (selection == null || row[0].equals(args[0])) {
				MatrixCursor.RowBuilder builder = cursor.newRow();
				for (String column : projection) {
					builder.add(row[COLUMNS.indexOf(column)]);
				}
			}
		}
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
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
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
