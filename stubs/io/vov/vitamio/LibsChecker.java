// Stand-in for Vitamio's LibsChecker (Vitamio is served by no registry). The stand-in has no
// native libraries to unpack, so the check always passes.
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {
	public static boolean checkVitamioLibs(Activity context) {
		return true;
	}
}
