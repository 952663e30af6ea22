/*
 * Turns the list position passed as the "vid" extra into a YouTube search for that video's title,
 * then finishes itself.
 */
package com.zennorel.uscitizenship.videos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zennorel.uscitizenship.R;

public class Videos extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// hand the chosen video to YouTube
		int vid = getIntent().getIntExtra("vid", 0);
		// Without the extra, index 0 picks the first title.
		String title = getResources().getStringArray(R.array.video_choices)[vid];
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(title))));
		finish();
	}
}
