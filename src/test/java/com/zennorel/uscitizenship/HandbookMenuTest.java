/*
 * Drives the HandbookMenu screen under Robolectric and checks where each of its taps leads. Four
 * tiles start their screens directly, while the questions tile first shows a list dialog whose two
 * items open the two question lists. A second test seeds the "apprater" preferences with a launch
 * count and a first-launch time to pin down when the rate prompt appears, and that it stops once
 * Rate is used. A third checks the share intent, the options menu items and Up on a list screen.
 * Each test reads dialogs and started intents back from Robolectric shadows.
 */
package com.zennorel.uscitizenship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ActivityChooserModel;
import android.widget.ShareActionProvider;

import com.zennorel.uscitizenship.lists.FlashCards;
import com.zennorel.uscitizenship.lists.Guide;
import com.zennorel.uscitizenship.lists.QnA;
import com.zennorel.uscitizenship.lists.QnA6520;
import com.zennorel.uscitizenship.test.DriverBatch;
import com.zennorel.youtube.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HandbookMenuTest {

	private static final String MARKET_PAGE = "market://details?id=com.zennorel.uscitizenship";
	/**
	 * One day in milliseconds (24 × 60 × 60 × 1000), used to backdate the first launch.
	 */
	private static final long DAY = 86400000L;

	private HandbookMenu launch() {
		// setup() takes the activity through create, start and resume, so anything shown on
		// launch, such as the rate prompt, is already up when this returns.
		return Robolectric.buildActivity(HandbookMenu.class).setup().get();
	}

	// the dialog on screen, if any
	private AlertDialog shownDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog is still returned after it is dismissed, so isShowing is what lets a
		// null here mean nothing is on screen.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private String opened(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so each call checks a new start
		// and needs a new click before it.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void eachTileOpensItsScreen() {
		HandbookMenu menu = launch();
		// Parallel arrays: tiles[i] must open screens[i].
		int[] tiles = { R.id.tv_StudyGuide, R.id.tv_FlashCards, R.id.tv_Videos, R.id.tv_PracticeTest };
		Class<?>[] screens = { Guide.class, FlashCards.class, MainActivity.class, DriverBatch.class };
		for (int i = 0; i < tiles.length; i++) {
			menu.findViewById(tiles[i]).performClick();
			assertEquals(screens[i].getName(), opened(menu));
		}

		Class<?>[] lists = { QnA.class, QnA6520.class };
		for (int choice = 0; choice < lists.length; choice++) {
			// This tile starts nothing itself; it shows a dialog where item 0 opens QnA and item 1
			// opens QnA6520.
			menu.findViewById(R.id.tv_QuestionsNAnswers).performClick();
			shadowOf(shownDialog()).clickOnItem(choice);
			assertEquals(lists[choice].getName(), opened(menu));
		}
	}

	@Test
	public void ratePromptFromTheSeventhLaunchFourDaysOnUntilRated() {
		// Mode 0 is MODE_PRIVATE.
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
		long now = System.currentTimeMillis();

		// the 7th launch, but only a day after the first: no prompt yet
		prefs.edit().putLong("launch_count", 6).putLong("date_firstlaunch", now - DAY).commit();
		// The stored count of 6 makes this the 7th launch, but a first launch one day ago is too
		// soon.
		launch();
		assertNull(shownDialog());

		// the 6th launch, five days on: no prompt either
		prefs.edit().putLong("launch_count", 5).putLong("date_firstlaunch", now - 5 * DAY).commit();
		// A stored count of 5 makes this only the 6th launch. The launch raises the stored count,
		// so the next launch, with nothing reseeded, is the 7th and still five days on.
		launch();
		assertNull(shownDialog());

		// the 7th: the prompt; Rate opens the market page
		HandbookMenu menu = launch();
		AlertDialog rate = shownDialog();
		assertEquals("Rate US Citizenship", shadowOf(rate).getTitle());
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work the click posts, so the market intent has been started before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MARKET_PAGE, shadowOf(menu).getNextStartedActivity().getDataString());

		// and it stops for good
		launch();
		// Both the count and the days would now qualify, so only the Rate choice itself can keep
		// the prompt away.
		assertNull(shownDialog());
	}

	@Test
	public void menuSharesShowsInstructionsAndRateDialogAndOpensTheMarket() {
		HandbookMenu menu = launch();
		// ShareActionProvider keeps its share intent in the ActivityChooserModel for the default
		// history file, so reading that model back yields the intent the menu set.
		Intent share = ActivityChooserModel.get(menu, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME).getIntent();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(menu.getString(R.string.action_share_text), share.getStringExtra(Intent.EXTRA_TEXT));

		shadowOf(menu).clickMenuItem(R.id.action_instructions);
		assertEquals(menu.getString(R.string.how_to_use_the_app), shadowOf(shownDialog()).getTitle());

		// The support item shows the same rate dialog as the launch prompt.
		shadowOf(menu).clickMenuItem(R.id.action_support);
		assertEquals("Rate US Citizenship", shadowOf(shownDialog()).getTitle());

		shadowOf(menu).clickMenuItem(R.id.action_settings);
		// Settings goes straight to the market page, with no dialog.
		assertEquals(MARKET_PAGE, shadowOf(menu).getNextStartedActivity().getDataString());

		// Up leaves a screen
		Guide guide = Robolectric.buildActivity(Guide.class).setup().get();
		// android.R.id.home is the Up button.
		shadowOf(guide).clickMenuItem(android.R.id.home);
		assertTrue(guide.isFinishing());
	}
}
