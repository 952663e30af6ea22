// The app's start here, not a test: it launches the launcher activity under Robolectric,
// the app's host, as a device would, and prints what its screen shows.
// Run it with: mvn -q test -Dtest=Start
package com.zennorel.uscitizenship;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// The launcher comes from the manifest, so this follows whichever activity is marked as
		// the launcher. If there is none, launch is null and the next line throws.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zennorel.uscitizenship");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// Passing the launch intent gives the activity the same intent a device launcher sends.
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

		System.out.println(screen.getTitle());
		for (int id : new int[] { R.id.tv_StudyGuide, R.id.tv_FlashCards, R.id.tv_Videos,
				R.id.tv_QuestionsNAnswers, R.id.tv_PracticeTest }) {
			// This assumes the launcher's layout has all five tiles as TextViews. A missing id
			// gives null and a NullPointerException.
			System.out.println("  [ " + ((TextView) screen.findViewById(id)).getText() + " ]");
		}
	}
}
