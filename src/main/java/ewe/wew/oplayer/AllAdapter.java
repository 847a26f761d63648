/*
 * Backs a list view with one row per name/path map, each row showing a thumbnail and the name. If
 * the name's suffix is in Geshijihe's video set, Glide loads the file path itself; otherwise it
 * loads whatever Yinyuetupian.getArtwork returns for that path. Building the adapter at once posts
 * a message with what set to 3 to the caller's handler. The list is kept by reference, not copied.
 */
package ewe.wew.oplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class AllAdapter extends BaseAdapter {
	
    private Context context;
    private ArrayList<HashMap<String,String>> data;
    private LayoutInflater inflater=null;
	/**
	 * These two fields are reassigned on every getView call, so they only ever hold the views of
	 * the last row built.
	 */
	private TextView textView;
	private ImageView imageView;
	Geshijihe geshijihe=new Geshijihe();
	Yinyuetupian yinyuetupian=new Yinyuetupian();
	
	/**
	 * The handler message is sent during construction, before any row has been drawn.
	 */
	public AllAdapter (ArrayList<HashMap<String,String>> data,Context context,Handler mHandler){
		this.context = context;
		this.data = data;
		inflater = LayoutInflater.from(context);
		Message message = Message.obtain();
    	message.what = 3;
    	mHandler.sendMessage(message);
	}
	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	/**
	 * Row ids are just positions, so they change if the list is reordered.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item, null);
		textView = view.findViewById(R.id.name);
		imageView = view.findViewById(R.id.suoluetuh);
		// Both keys come from the maps built by Shipindata or Yinyuedata; a missing key yields
		// null here.
		String path=data.get(position).get("path");
		String name=data.get(position).get("name");
		// The video test uses the display name's suffix and is case-sensitive: "clip.mp4" loads
		// the file itself, while any other name, including one with no dot, goes through
		// getArtwork.
		if(geshijihe.getshipingeshijihe().get(Caozuozifuchuan.getzifuchuanname(name))!=null){
        	Glide.with(context).load(path).placeholder(R.drawable.shipinzhanwei).centerCrop().into(imageView);
        }else{
        	Glide.with(context).load(yinyuetupian.getArtwork(context, path)).placeholder(R.drawable.shipinzhanwei).centerCrop().into(imageView);
        }
		// The full display name is shown, including any suffix Yinyuedata appended.
		textView.setText(name);
		return view;
	}
}
