/*
 * Checks the video list: MainActivity lists six titles, a pick starts Videos with the row's
 * position as the "vid" extra, and Videos turns that into a YouTube search for the title and then
 * finishes.
 */
package com.zennorel.uscitizenship.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.zennorel.uscitizenship.R;
import com.zennorel.youtube.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

	@Test
	public void aVideoPickedIsHandedToYouTube() {
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView listView = list.getListView();
		assertEquals(6, listView.getAdapter().getCount());
		// Row 3 is the "Promise of Freedom" title string.
		assertEquals(list.getString(R.string.video_choice_promise_of_freedom), listView.getAdapter().getItem(3));

		shadowOf(listView).performItemClick(3);
		Intent picked = shadowOf(list).getNextStartedActivity();
		assertEquals(Videos.class.getName(), picked.getComponent().getClassName());
		// The default of -1 makes a missing extra fail.
		assertEquals(3, picked.getIntExtra("vid", -1));

		// Built from the picked intent so it receives the same extra.
		Videos videos = Robolectric.buildActivity(Videos.class, picked).setup().get();
		Intent youTube = shadowOf(videos).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, youTube.getAction());
		Uri search = youTube.getData();
		assertEquals("www.youtube.com", search.getHost());
		// getQueryParameter decodes the value, so it compares directly with the plain title.
		assertEquals(list.getString(R.string.video_choice_promise_of_freedom), search.getQueryParameter("search_query"));
		// Videos only hands off to the browser or app and closes itself.
		assertTrue(videos.isFinishing());
	}
}
