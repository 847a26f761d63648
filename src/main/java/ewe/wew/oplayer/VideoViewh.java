/*
 * Full-screen player activity. It takes its source from the intent, plays it in a Vitamio
 * VideoView with a media controller, and lets a double tap step through four video layouts.
 * Touches go first to a gesture detector. Its double-tap handler calls onConfigurationChanged to
 * apply the layout for the current screenMode, then advances screenMode. The window flag and title
 * request are made before setContentView, which requestWindowFeature requires.
 */
package ewe.wew.oplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class VideoViewh extends Activity {
	private VideoView mVideoView;
	private String path;
	/**
	 * Cycle trace from 2: tap one applies layout 2 and moves to 3. Tap two applies 3 and moves to
	 * 4. Tap three applies 0 and moves to 5. Tap four applies 1, resets to 1, then the increment
	 * makes it 2 again.
	 */
	private int screenMode = 2;
	private GestureDetector mGestureDetector;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Returning here leaves mVideoView and mGestureDetector null; the handlers below check for that.
		if(!LibsChecker.checkVitamioLibs(this)) return;
		setContentView(R.layout.videoview);
		Uri uripath = getIntent().getData();
		// A data URI takes priority over the "path" extra; of a file URI only the path part is used.
		if(uripath!=null){
			path="file".equals(uripath.getScheme())?uripath.getPath():uripath.toString();
		}else{
			path = getIntent().getStringExtra("path");
		}
		mVideoView = findViewById(R.id.surface_view);
		mVideoView.setVideoPath(path);
		mVideoView.setVideoQuality(16);
		mVideoView.setMediaController(new MediaController(this));
		// 双击切换到下一种画面布局
		mGestureDetector = new GestureDetector(
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDoubleTap(MotionEvent e) {
						// The layout is applied before the increment, so the first double tap
						// re-applies the starting mode 2.
						onConfigurationChanged(new Configuration());
						screenMode++;
						return true;
					}});
		
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Until onCreate has built the detector, every event goes straight to the activity's
		// default handling.
		boolean handle = mGestureDetector != null && mGestureDetector.onTouchEvent(event);
		// If the event was not handled by mGestureDetector
		if (!handle) {
			handle = super.onTouchEvent(event);
		}
		return handle;
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		// Any call to this method applies the current screenMode's layout; only the double-tap
		// path advances it.
		if (mVideoView != null) {
			// 按 screenMode 依次循环设置画面布局
			switch (screenMode) {
			case 2:
				mVideoView.setVideoLayout(2, 0);
				break;
			case 3:
				mVideoView.setVideoLayout(3, 0);
				break;
			case 4:
				mVideoView.setVideoLayout(0, 0);
				break;
			case 5:
				mVideoView.setVideoLayout(1, 0);
				screenMode = 1;
				break;
			}
		}
		super.onConfigurationChanged(newConfig);
	}
}
