/*
 * Lists the device's external audio files from MediaStore as maps holding "path" and a display
 * name with a fixed marker appended, newest modified first.
 */
package ewe.wew.oplayer;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;

public class Yinyuedata {

	public ArrayList<HashMap<String, String>> getyinyue(Context context) {
		ArrayList<HashMap<String, String>> yinyuedata = new ArrayList<HashMap<String, String>>();
		// 查询文件
		ContentResolver resolver = context.getContentResolver();
		// 指定返回的列
		String[] columns = new String[] { MediaStore.Audio.Media.DATA,MediaStore.Audio.Media.DISPLAY_NAME};
		// A null cursor is skipped, so an empty list comes back instead of an error.
		Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null,
				null,MediaStore.Audio.Media.DATE_MODIFIED + " DESC");
		HashMap<String, String> itemh;
		if (cursor != null) {
			int name_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
			int DATA_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
			while (cursor.moveToNext()) {
				String path = cursor.getString(DATA_index);
				String name = cursor.getString(name_index);
				itemh = new HashMap<String, String>();
				itemh.put("path", path);
				// Appending the marker moves the text after the last dot. For example, "song.mp3"
				// becomes "song.mp3(本地歌曲)", whose suffix ".mp3(本地歌曲)" is not in Geshijihe's set,
				// so AllAdapter takes the artwork branch.
				itemh.put("name", name+"(本地歌曲)");
				yinyuedata.add(itemh);
			}
			// The cursor is closed only after every row has been copied into maps.
			cursor.close();
		}
		return yinyuedata;
	}
	
}
