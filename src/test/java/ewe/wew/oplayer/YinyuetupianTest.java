/*
 * Registers two songs with album ids 7 and 9 and builds their rows with Yinyuedata. It then points
 * the first row's path at a file that MediaStore does not list. The test checks what AllAdapter's
 * row view hands to Glide: null for the unlisted path, and the albumart URI ending in 9 for the
 * second song.
 */
package ewe.wew.oplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class YinyuetupianTest {
	@Test
	public void songRowLoadsItsAlbumArtOrNothing() {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media")
				.add("audio", "/sdcard/a.mp3", "a.mp3", 7).add("audio", "/sdcard/b.mp3", "b.mp3", 9);
		ArrayList<HashMap<String, String>> data = new Yinyuedata().getyinyue(RuntimeEnvironment.getApplication());
		// /sdcard/gone.mp3 matches no DATA=? row, so album id 7 is never read and the art lookup
		// gives null.
		data.get(0).put("path", "/sdcard/gone.mp3");
		AllAdapter adapter = new AllAdapter(data, RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()));
		assertNull(glideModel(adapter, 0));
		assertEquals("content://media/external/audio/albumart/9", glideModel(adapter, 1).toString());
	}

	// what the row's thumbnail ImageView was handed to Glide's load()
	private static Object glideModel(AllAdapter adapter, int position) {
		ListView parent = new ListView(RuntimeEnvironment.getApplication());
		// A null convertView and a fresh parent make each call inflate a new row, so no earlier
		// model can linger.
		return ReflectionHelpers.getField(adapter.getView(position, null, parent).findViewById(R.id.suoluetuh).getTag(), "model");
	}
}
