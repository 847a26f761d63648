/*
 * Lists the device's external video files from MediaStore as maps holding "name" and "path",
 * newest modified first.
 */
package ewe.wew.oplayer;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;

public class Shipindata {
	public ArrayList<HashMap<String, String>> getsuoluetu(Context context) {
		ArrayList<HashMap<String, String>> suoluetudata = new ArrayList<HashMap<String, String>>();
		// 查询文件
		ContentResolver resolver = context.getContentResolver();
		// 指定返回的列
		String[] columns = new String[] { MediaStore.Video.Media.DATA,MediaStore.Video.Media.DISPLAY_NAME};
		// A null cursor is skipped, so the method returns an empty list rather than failing.
		Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null,
				null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC");
		HashMap<String, String> item;
		if (cursor != null) {
			// getColumnIndexOrThrow throws if a requested column is not in the cursor.
			int name_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
			int DATA_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
			while (cursor.moveToNext()) {
				String path = cursor.getString(DATA_index);
				String name = cursor.getString(name_index);
				// A new map is made for each row, so list entries never share state.
				item = new HashMap<String, String>();
				item.put("name", name);
				item.put("path", path);
				suoluetudata.add(item);
			}
			// The cursor is closed only after every row has been copied into maps.
			cursor.close();
		}
		return suoluetudata;
	}
}
