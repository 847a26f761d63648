/*
 * Turns a song's file path into an album-art content URI by looking up the song's ALBUM_ID in
 * MediaStore's external audio table.
 */
package ewe.wew.oplayer;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class Yinyuetupian {
	//根据歌曲路径获取专辑封面，找不到时返回null
	public Uri getArtwork(Context context, String path) {
		Uri artwork = null;
		// The path is passed as a selection argument for DATA=?, so quotes in a file name cannot
		// break the query.
		Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Audio.Media.ALBUM_ID }, MediaStore.Audio.Media.DATA + "=?",
				new String[] { path }, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				artwork = ContentUris.withAppendedId(
						Uri.parse("content://media/external/audio/albumart"), cursor.getLong(0));
			}
			cursor.close();
		}
		return artwork;
	}
}
