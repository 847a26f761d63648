/*
 * Runs VideoViewh under Robolectric. The tests check that it plays the "path" extra with quality
 * 16 and a MediaController attached, and that an ACTION_VIEW intent resolves to VideoViewh. In
 * that case the intent's data URI wins over the extra: a file URI becomes a plain path and a
 * content URI is kept whole. A further test checks that rotation and repeated double taps set the
 * view's layout value.
 */
package ewe.wew.oplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoViewhTest {
	private static VideoView play(Intent intent) {
		return Robolectric.buildActivity(VideoViewh.class, intent).setup().get().findViewById(R.id.surface_view);
	}

	@Test
	public void playsThePathExtra() {
		VideoView view = play(new Intent().putExtra("path", "/sdcard/a.mp4"));
		assertEquals("/sdcard/a.mp4", shadowOf(view).getVideoPath());
		assertEquals(16, view.videoQuality);
		// The controller is read by reflection from Android's VideoView field, because the view
		// offers no getter for it.
		assertTrue(ReflectionHelpers.getField(view, "mMediaController") instanceof MediaController);
	}

	@Test
	public void anotherAppOpensAFileUriBeforeThePathExtra() {
		Intent intent = new Intent(Intent.ACTION_VIEW)
				.setDataAndType(Uri.parse("file:///sdcard/b.mkv"), "video/*").putExtra("path", "/sdcard/a.mp4");
		assertEquals(VideoViewh.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name);
		assertEquals("/sdcard/b.mkv", shadowOf(play(intent)).getVideoPath());
		// The same intent is reused with a content URI to check that non-file schemes are passed
		// through unchanged.
		intent.setData(Uri.parse("content://media/external/video/media/7"));
		assertEquals("content://media/external/video/media/7", shadowOf(play(intent)).getVideoPath());
	}

	@Test
	public void doubleTapCyclesTheLayoutAndRotationAppliesItAgain() {
		ActivityController<VideoViewh> controller =
				Robolectric.buildActivity(VideoViewh.class, new Intent().putExtra("path", "/sdcard/a.mp4")).setup();
		VideoView view = controller.get().findViewById(R.id.surface_view);
		Configuration rotated = new Configuration(controller.get().getResources().getConfiguration());
		rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Turning the display to landscape alone must set the layout to 2 through the
		// configuration change.
		controller.configurationChange(rotated);
		assertEquals(2, view.videoLayout);
		// Five double taps are expected to give 2, 3, 0, 1 and 2, so the value wraps from 3 back
		// to 0 over four layouts.
		for (int layout : new int[] { 2, 3, 0, 1, 2 }) {
			long t = SystemClock.uptimeMillis();
			// The two taps are 100 ms apart and each lifts 50 ms after going down, close enough to
			// count as one double tap.
			for (long at : new long[] { t, t + 100 }) {
				controller.get().dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10, 10, 0));
				controller.get().dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 10, 10, 0));
			}
			assertEquals(layout, view.videoLayout);
		}
	}
}
