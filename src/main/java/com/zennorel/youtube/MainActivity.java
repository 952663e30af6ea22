/*
 * Lists the video_choices titles and, on a tap, opens Videos with the tapped position as the "vid"
 * extra.
 */
package com.zennorel.youtube;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zennorel.uscitizenship.R;
import com.zennorel.uscitizenship.videos.Videos;

public class MainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.video_choices)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, Videos.class);
		// The position matches the video_choices index, since the adapter lists that array in
		// order.
		intent.putExtra("vid", position);
		startActivity(intent);
	}
}
