/*
 * Provides a base Activity that sets up sound preferences and several ad networks in onCreate. It
 * also holds static helper classes for reading preferences, attaching a share action, prompting
 * for a rating and showing instructions. onCreate must run before any helper that reads
 * SoundSettings.prefs or uses the ad fields, because those are null until then. The rating helper
 * counts launches in its own "apprater" preferences file and shows its dialog once both a
 * launch-count and an elapsed-time threshold are met. showInterstitial shows an ad from the first
 * of three networks that is ready, then requests the next AdMob ad.
 */
package com.zennorel.uscitizenship;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ShareActionProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.millennialmedia.android.MMSDK;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class AppBaseActivity extends Activity
{
	
	/**
	 * Holds the count last computed by AppRater.countLaunch; being static, it is shared by every
	 * instance within the process.
	 */
	static long launchCount;
	
	/**
	 * Names the preferences file and keys read by SoundSettings; both boolean keys default to true
	 * when absent.
	 */
	public static String prefsFileName = "prefs";
	public static String interstitialPrefKey = "interst";
	public static String soundPrefKey = "sound";
	public static String mobileTag = "mobi";
	public static String logTag = "DriverEd-US";
	
	
	/**
	 * Created in initInterstitial; showInterstitial and requestInterstitial dereference it without
	 * a check, so onCreate must have run first.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Created by initAdColony with the same zone id passed to AdColony.configure; showInterstitial
	 * uses it as the second fallback.
	 */
	AdColonyVideoAd adColonyZone;  // adColony
	public StartAppAd startAppAd; //startApp
		

	/**
	 * Static holder of the preferences handle; init must be called before either check, or prefs
	 * is null and the checks throw.
	 */
	public static class SoundSettings
	{
		// class for helpful SharedPreference setting functions like toggling
		// sounds on and off
		static SharedPreferences prefs;
		static SharedPreferences.Editor editor;

		public static int STATE_ON = 1;
		public static int STATE_OFF = 2;

		// set up prefs
		public static void init(Context context)
		{
			prefs = context.getSharedPreferences(prefsFileName,
					Context.MODE_PRIVATE);
			editor = prefs.edit();

			
		}

		// check if sound is on
		public static boolean isSoundEnabled()
		{
			

			// A missing key counts as enabled, so on a fresh install sound is reported as on.
			if (prefs.getBoolean(soundPrefKey, true))
			{
				
				Log.d(logTag, "isSoundEnabled() - Sound is enabled");
				Log.d(logTag,"from sound Pref " + prefs.getBoolean(soundPrefKey, true));
				return true;
			} 
			else 
			{
				Log.d(logTag, "isSoundEnabled() - Sound is disabled");
				Log.d(logTag,"from sound Pref " + prefs.getBoolean(soundPrefKey, true));
				return false;
			}
		} // end isSoundEnabled()


		// check if Interst is on
		public static boolean isInterstEnabled()
		{
			

			// Uses the same default as the sound check: interstitials count as enabled until the
			// key is stored as false.
			if (prefs.getBoolean(interstitialPrefKey, true))
			{
				
				Log.d(logTag, "isInterstEnabled() - Interst is enabled");
				Log.d(logTag, "from Interst Pref " + prefs.getBoolean(interstitialPrefKey, true));
				return true;
			} else
			{
				Log.d(logTag, "isInterstEnabled() - Interst is disabled");
				Log.d(logTag, "from Interst Pref " + prefs.getBoolean(interstitialPrefKey, true));
				return false;
			}
		} // end isInterstEnabled()

	}// end class SoundSettings
	
	
	public static class ShareMenu 
	{
	
	
	/**
	 * Requires the menu to already contain R.id.menu_item_share backed by a ShareActionProvider;
	 * HandbookMenu ensures this by inflating R.menu.main before calling it.
	 */
	public static void setupShareAction(Menu menu, Context c)
	{
		MenuItem shareItem = menu.findItem(R.id.menu_item_share);

		ShareActionProvider mShareActionProvider = (ShareActionProvider) shareItem
				.getActionProvider();

		Intent shareIntent = new Intent();
		shareIntent.setAction(android.content.Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				c.getResources().getString(R.string.action_share_text));
		shareIntent.setType("text/plain");
		mShareActionProvider.setShareIntent(shareIntent);
	}
	}

	
	
	public static class AppRater 
	{

	/**
	 * Call this in the main activity to store the date of the first launch, and
	 * number of launches. Use this to decide when to show the rating dialog.
	 */
	public static void countLaunch(Context context)
		{
		
		
			// Keeps its counters in an "apprater" file, separate from the sound and interstitial
			// preferences.
			final SharedPreferences prefs = context.getSharedPreferences(
				"apprater", Context.MODE_PRIVATE);
			// if the user has already chose don't show again, exit
		if (prefs.getBoolean("dontshowagain", false))
			{
			// Once the user has chosen Rate from the launch-time dialog, launches are no longer
			// counted at all.
			return;
			}

		SharedPreferences.Editor editor = prefs.edit();
		// Example: a stored count of 6 becomes 7 here, which meets the launch threshold below.
		launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);
		// get the date for the first launch
		Long dateFirstLaunch = prefs.getLong("date_firstlaunch", 0);
			// Zero means no first-launch time has been stored yet, so the current time is recorded
			// once and kept from then on.
			if (dateFirstLaunch == 0) 
		{
			dateFirstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", dateFirstLaunch);
		}

		// Wait at least 4 days (4*1day = 345600000) before opening
		// and at least 7 launches

		if (launchCount >= 7) 
		{
			// Example: with the first launch at time T, a seventh launch at T plus three days
			// fails this check. Any launch from T plus four days onward shows the dialog, and it
			// keeps showing on each later launch until Rate is chosen, because the count stays at
			// 7 or more.
			if (System.currentTimeMillis() >= dateFirstLaunch + 
					345600000)
				{
					// Passes the editor so that the Rate button can persist dontshowagain.
					buildRateDialog(context,editor);
				}
		}
		// Commits the new count immediately; the dialog's button handlers run later, when the user
		// taps, and commit again through the same editor.
		editor.commit();
		Log.d("launch count",launchCount + "");
	}
	
		public static void showRateDialog(Context context)
		{
			// With a null editor, choosing Rate from this path opens the store but does not stop
			// the launch-time prompt.
			buildRateDialog(context,null);
			
		}
		
		public static void openMarketPage(Context context)
		{
			// Builds the store URI from the running app's package name.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id="
							+ context.getPackageName())));
		}
	
	/**
	 * Builds and shows a three-button dialog; the title and message resources are format strings
	 * that receive the app name as their argument.
	 */
	private static void buildRateDialog(final Context context, final SharedPreferences.Editor editor)
	{
			// Create a builder for the dialog
			AlertDialog.Builder builder = new AlertDialog.Builder(context);


			builder.setTitle(String.format(context.getString(R.string.dialog_title),context.getString(R.string.app_name)));
			builder.setMessage(String.format(context.getString(R.string.rate_message),context.getString(R.string.app_name)));

			
			builder.setPositiveButton(context.getString(R.string.rate),
								new DialogInterface.OnClickListener()
					{

						@Override
						public void onClick(DialogInterface dialog,
								int which) 
								{

									context.startActivity(new Intent(Intent.ACTION_VIEW,
											Uri.parse("market://details?id="
													+ context.getPackageName())));

								//if the edit is not null, save the don't show again preference in the prefs
								if(editor != null)
								{
									editor.putBoolean("dontshowagain", true);
									editor.commit();
								}
									
									dialog.dismiss();
								}
					});
			
			builder.setNeutralButton(context.getString(R.string.later), 
										new DialogInterface.OnClickListener()
							{

								@Override
								public void onClick(DialogInterface dialog,
										int which) 
								{
									dialog.dismiss();
								}
							});
						
			
			// The negative button opens a store publisher search instead of declining, and records
			// nothing in the preferences.
			builder.setNegativeButton(context.getString(R.string.more_apps),new DialogInterface.OnClickListener()
						{
							public void onClick(
							DialogInterface dialog,int which) 
							{
						
							context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://search?q=pub:Example+Studio+Learning")));
							}
						});

						// show the dialog box
								builder.show();
	}
	}
	
	public static class InstructionsDialog {

	public static void showInstructions(Context context) {
		// create the dialog box to show the instructions
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(R.string.how_to_use_the_app);			
		builder.setMessage(context.getText(R.string.how_to_instructions));
		
		// The listener does nothing; the AlertDialog button closes the dialog on its own.
		builder.setNeutralButton(R.string.how_to_prompt_button,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// dialog box closes
					}
				});

		builder.show();
	}
	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		
		// Runs before the ad setup so that SoundSettings is ready for subclasses that read it
		// after super.onCreate returns.
		SoundSettings.init(this);	
		 		 
		initAdColony(this);		
		// initStartApp must run here because onResume and onPause call startAppAd without a null
		// check.
		initStartApp(this);
		initInterstitial(this);
		initMillennialAds(this);
	}
	
	//adcolony
	public void initAdColony(Activity context)
	{
	    	// set up adColony
			AdColony.configure(context, "version:1.0,store:google", "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
	        adColonyZone = new AdColonyVideoAd("YOUR_ADCOLONY_ZONE_ID");
	
	}
	
	//interstitial
	public void initInterstitial(Context context)
	{
		interstitialAd = new InterstitialAd(context);
	    interstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");

        // initial request to load an ad
        requestInterstitial();       
	}
	
	public void requestInterstitial()
	{
		// Builds a fresh default request on each call; it is called once at startup and again
		// after every showInterstitial.
		AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);     
	}
	
	//startApp
	public void initStartApp(Context context)
	{
		startAppAd = new StartAppAd(context);
		StartAppSDK.init(context, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID",true);
		
		
	}
	
	public void showStartAppSlider(Activity context)
	{
		StartAppAd.showSlider(context);
	}
	
	public void showStartAppSplash(Activity context, Bundle savedInstanceState)
	{
			StartAppAd.showSplash(context, savedInstanceState);
	}

	
	//show an interstitial from the first ready network
	public void showInterstitial() 
	{
		// Show an Interstitial
		if (interstitialAd.isLoaded()) {
			// Tries a loaded AdMob ad first, then a ready AdColony video, and otherwise the
			// StartApp ad, which is shown without a readiness check. Whichever branch runs, a new
			// AdMob request is sent afterwards.
			interstitialAd.show();
		} else if (adColonyZone.isReady()) {
			adColonyZone.show();
		} else {
			showStartAppAd();
		}

		// request a new ad after showing one
		requestInterstitial();
	}
	
	
	//millennialMedia
	public void initMillennialAds(Context context)
	{
		MMSDK.initialize(context);
		
	}
	
	
	//startapp
	public void showStartAppAd()
	{
			// Shows the current StartApp ad, then starts loading the next one for a later call.
			startAppAd.showAd();
			startAppAd.loadAd();
	}
	
	
	//resume startApp & adcolony
	@Override
	protected void onResume() 
	{
		super.onResume();
		// startAppAd is set in onCreate, which the platform calls before onResume.
		startAppAd.onResume();
		AdColony.resume(this);	

	}
	
	//pause startApp & adcolony
	@Override
	protected void onPause()
	{
		super.onPause();
		startAppAd.onPause();
		AdColony.pause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
}//end class AppBaseActivity
