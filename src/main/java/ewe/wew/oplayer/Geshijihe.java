/*
 * Supplies the set of file suffixes treated as video, each with its leading dot.
 */
package ewe.wew.oplayer;

import java.util.HashMap;

public class Geshijihe {

	public HashMap<String, String> getshipingeshijihe(){
		// A new map is built on each call. Only the keys matter; the values are empty strings
		// rather than null, so get(...) != null works as a membership test.
		HashMap<String, String> shipinHashMap = new HashMap<String, String>();
		shipinHashMap.put(".mp4", "");
		shipinHashMap.put(".3gp", "");
		shipinHashMap.put(".avi", "");
		shipinHashMap.put(".rmvb", "");
		shipinHashMap.put(".mkv", "");
		shipinHashMap.put(".wmv", "");
		shipinHashMap.put(".f4v", "");
		shipinHashMap.put(".mpg", "");
		shipinHashMap.put(".swf", "");
		shipinHashMap.put(".mov", "");
		shipinHashMap.put(".vob", "");
		shipinHashMap.put(".rm", "");
		shipinHashMap.put(".csf", "");
		shipinHashMap.put(".ifox", "");
		shipinHashMap.put(".m3u8", "");
		return shipinHashMap;
	}
}
