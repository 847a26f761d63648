// Stand-in for Vitamio's MediaController (Vitamio is served by no registry): Android's own.
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {
	public MediaController(Context context) {
		super(context);
	}
}
