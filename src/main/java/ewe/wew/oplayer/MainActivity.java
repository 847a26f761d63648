/*
 * Builds one list of media rows, with the rows from Shipindata.getsuoluetu first and the rows from
 * Yinyuedata.getyinyue after them, and shows it through AllAdapter. A tap starts VideoViewh with
 * the tapped row's "path" value as an extra. The adapter and the click handler read the same data
 * list, so a list position always picks the matching row.
 */
package ewe.wew.oplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends Activity {
	private ArrayList<HashMap<String, String>> data;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// 先列视频，再列歌曲
		data = new Shipindata().getsuoluetu(this);
		// Songs are appended after the videos, so with two videos the first song sits at position
		// 2.
		data.addAll(new Yinyuedata().getyinyue(this));
		ListView listView = findViewById(R.id.list);
		listView.setAdapter(new AllAdapter(data, this, new Handler(Looper.getMainLooper())));
		// 点击播放
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainActivity.this, VideoViewh.class);
				// HashMap.get gives null if a row has no "path" key, and that null is what
				// VideoViewh receives.
				intent.putExtra("path", data.get(position).get("path"));
				startActivity(intent);
			}});
	}
}
