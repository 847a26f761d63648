/*
 * Runs MainActivity under Robolectric against a MediaStoreProvider registered for the "media"
 * authority. That provider holds two videos and two songs. The tests check the row order and
 * labels, that every cursor the provider returned is closed, that the list is empty when no
 * provider is registered, that tapping a song plays its path, and how a file suffix is matched.
 */
package ewe.wew.oplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import io.vov.vitamio.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static ListView open() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ewe.wew.oplayer");
		// Checks that the package's launcher intent resolves to MainActivity, so the manifest
		// entry is covered as well.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get().findViewById(R.id.list);
	}

	private static MediaStoreProvider mediaStore() {
		// Videos carry album id 0. The songs carry 1 and 2 so that each one can resolve to album
		// art.
		return Robolectric.setupContentProvider(MediaStoreProvider.class, "media")
				.add("video", "/sdcard/v1.mp4", "v1.mp4", 0).add("video", "/sdcard/v2.mkv", "v2.mkv", 0)
				.add("audio", "/sdcard/s1.mp3", "s1.mp3", 1).add("audio", "/sdcard/s2.mp3", "s2.mp3", 2);
	}

	@Test
	public void listsTheVideosThenTheSongs() {
		MediaStoreProvider provider = mediaStore();
		ListView list = open();
		// By the time setup() returns, each query the activity made must have closed its cursor.
		for (Cursor cursor : provider.answered) {
			assertTrue(cursor.isClosed());
		}
		// Song labels gain the "(本地歌曲)" suffix, and video labels stay as the bare file name.
		String[] names = { "v1.mp4", "v2.mkv", "s1.mp3(本地歌曲)", "s2.mp3(本地歌曲)" };
		assertEquals(names.length, list.getChildCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
			assertNotNull(list.getChildAt(i).findViewById(R.id.suoluetuh));
		}
	}

	@Test
	public void opensOnAnEmptyListWhenNothingServesMediaStore() {
		// With nothing serving the "media" authority, the activity still opens and shows zero
		// rows.
		assertEquals(0, open().getCount());
	}

	@Test
	public void aTapPlaysThatRow() {
		mediaStore();
		ListView list = open();
		// Position 2 is the first song because the two videos come first, so the expected path is
		// /sdcard/s1.mp3.
		list.performItemClick(list.getChildAt(2), 2, 2);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(VideoViewh.class.getName(), intent.getComponent().getClassName());
		// The captured intent is fed into a real VideoViewh, which checks that the extra reaches
		// the player.
		VideoView view = Robolectric.buildActivity(VideoViewh.class, intent).setup().get().findViewById(R.id.surface_view);
		assertEquals("/sdcard/s1.mp3", shadowOf(view).getVideoPath());
	}

	@Test
	public void aVideoRowIsToldByItsLastSuffixCaseSensitively() {
		// Only the text from the last dot is taken. "a.b.mp4" gives ".mp4", and a name without a
		// dot gives "".
		assertEquals(".mp4", Caozuozifuchuan.getzifuchuanname("a.b.mp4"));
		assertEquals("", Caozuozifuchuan.getzifuchuanname("a"));
		assertNotNull(new Geshijihe().getshipingeshijihe().get(".mp4"));
		// The format lookup is a plain map key, so ".MP4" is not treated as a video.
		assertNull(new Geshijihe().getshipingeshijihe().get(".MP4"));
	}
}
