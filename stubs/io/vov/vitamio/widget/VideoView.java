// Stand-in for Vitamio's VideoView (Vitamio is served by no registry). Playback is handed on to
// Android's own VideoView; the quality and layout it is given are kept for a reader.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends android.widget.VideoView {
	public int videoQuality;
	public int videoLayout;

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVideoQuality(int quality) {
		videoQuality = quality;
	}

	public void setVideoLayout(int layout, float aspectRatio) {
		videoLayout = layout;
	}
}
