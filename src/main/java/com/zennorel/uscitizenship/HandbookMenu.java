/*
 * Shows the app's main menu of five text tiles and routes each tap to a study screen, flash cards,
 * videos, a practice test or a choice dialog for the question sets. onCreate relies on the base
 * class to set up ads and preferences, counts the launch for the rating prompt, and sets the
 * layout before looking up views and the banner. The choice dialog matches the tapped item's text
 * against string resources to decide which screen to open and, for videos, which index to pass as
 * the "vid" extra. The options menu wires up sharing, instructions, a store link and the rating
 * dialog.
 */
package com.zennorel.uscitizenship;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zennorel.uscitizenship.lists.FlashCards;
import com.zennorel.uscitizenship.lists.Guide;
import com.zennorel.uscitizenship.lists.QnA;
import com.zennorel.uscitizenship.lists.QnA6520;
import com.zennorel.uscitizenship.test.DriverBatch;
import com.zennorel.uscitizenship.videos.Videos;
import com.zennorel.youtube.MainActivity;

public class HandbookMenu extends AppBaseActivity implements View.OnClickListener{
	
	TextView studyGuideView;
	TextView flashCardsView;
	TextView videosView;
	TextView questionsView;
	TextView practiceTestView;
	
	/**
	 * Shared by onClick and the dialog listener; each handler overwrites it before starting the
	 * activity.
	 */
	Intent intent;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: the base onCreate initializes the preferences and ad networks used
        // below and in onResume.
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews and the banner lookup, since both call
        // findViewById against it.
        setContentView(R.layout.handbook_menu);
        
        // Counts this launch and may show the rating dialog once both thresholds are met.
        AppRater.countLaunch(this); //our rater for the rating dialog
        showStartAppSplash(this, savedInstanceState);
    
        initViews();   
        
        showStartAppSlider(this);
        
        // Used only as a helper here: loadBannerAd finds R.id.adView in this activity's layout and
        // keeps it hidden until an ad loads.
        BannerAdActivity bannerAd = new BannerAdActivity();
        bannerAd.loadBannerAd(this);
       
    }


	private void initViews() {
		studyGuideView = (TextView) findViewById(R.id.tv_StudyGuide);
		studyGuideView.setOnClickListener(this);
		flashCardsView = (TextView) findViewById(R.id.tv_FlashCards);
		flashCardsView.setOnClickListener(this);
		videosView = (TextView) findViewById(R.id.tv_Videos);
		videosView.setOnClickListener(this);
		questionsView = (TextView) findViewById(R.id.tv_QuestionsNAnswers);
		questionsView.setOnClickListener(this);
		practiceTestView = (TextView) findViewById(R.id.tv_PracticeTest);
		practiceTestView.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// Tiles are matched by view id; the Questions tile opens a dialog instead of starting an
		// activity directly.
		switch (v.getId()) {
		case R.id.tv_StudyGuide:
			intent = new Intent(this, Guide.class);
			startActivity(intent);
			break;
		case R.id.tv_FlashCards:
			intent = new Intent(this, FlashCards.class);
			startActivity(intent);
			break;
		case R.id.tv_Videos:
			// The Videos tile opens MainActivity directly rather than the video choice dialog.
			intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_QuestionsNAnswers:
				showChoiceDialog(0);
			break;
		case R.id.tv_PracticeTest:
			intent = new Intent(this, DriverBatch.class);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

/**
 * choice 0 builds the question-set dialog and choice 1 the video dialog; any other value yields a
 * dialog with no title and no items, only Cancel.
 */
private void showChoiceDialog(final int choice)
{
	
	/*
	 * create the dialog box, to show a list of choices
	 */

	// Create a builder for the dialog
	
	
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	
	// set the icon
	builder.setIcon(R.mipmap.ic_launcher);

	// set the title
	if(choice == 0)
		
		 builder.setTitle(R.string.questions);	
	else if (choice == 1)
		builder.setTitle(R.string.videos);

	// create the adapter for the list items
	final ArrayAdapter <String> adapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_list_item_activated_1);

	// add the choices
	
	if(choice == 0)
	{
	// Adapter order sets the which index, but the click handler compares item text, not position.
	adapter.add(getResources().getString(R.string.qna_choice100));
	adapter.add(getResources().getString(R.string.qna_choice65_20exemption));
	}
	else if (choice == 1)
	{
		// Adds six entries, which the handler maps to vid values 0 through 5 in this same order.
		adapter.add(getResources().getString(R.string.video_choice_becoming_us_citizen));
		adapter.add(getResources().getString(R.string.video_choice_uscis_interview_and_test));
		adapter.add(getResources().getString(R.string.video_choice_uscis_interview_and_test_sp));
		adapter.add(getResources().getString(R.string.video_choice_promise_of_freedom));
		adapter.add(getResources().getString(R.string.video_choice_promise_of_freedom_sp));
		adapter.add(getResources().getString(R.string.video_choice_promise_of_freedom_ch));
		
	}

	// set the negative button
	builder.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener()
																			{
																				public void onClick(
																						DialogInterface dialog,int which) 
																						{
																													//dismiss the dialog box
																													dialog.dismiss();
																											}
																			}
					);
																				
	// set the adapter - for the list items & add the clickListener
		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog,
																						int which)
																						{
																						//check which item was clicked
																						String text = adapter.getItem(which);
																						
																						// Resolves the item by comparing its text with each
																						// resource string; for choice 0, nothing opens if
																						// neither matches.
																						if(choice == 0)
																						{
																							if(text.contentEquals(getResources().getString(R.string.qna_choice100)))
																							{
																							
																							
																							intent = new Intent(HandbookMenu.this, QnA.class);
																							startActivity(intent);	
																							
																							}
																							else if(text.contentEquals(getResources().getString(R.string.qna_choice65_20exemption)))
																							{
																								intent = new Intent(HandbookMenu.this, QnA6520.class);
																								startActivity(intent);
																							}
																								
																						}
																						else if (choice == 1)
																						{
																							//create the intent to open the video
																							intent = new Intent(HandbookMenu.this, Videos.class);											
																						
																							// Defaults to 0, so unmatched text also selects the
																							// first video. For example, tapping the fifth entry,
																							// video_choice_promise_of_freedom_sp, sets vid to 4.
																							int vid = 0;
																							 if(text.contentEquals(getResources().getString(R.string.video_choice_becoming_us_citizen)))
																							 {
																									vid = 0;
																							 }
																								else if(text.contentEquals(getResources().getString(R.string.video_choice_uscis_interview_and_test)))
																								{
																									vid = 1;
																								}
																								else if(text.contentEquals(getResources().getString(R.string.video_choice_uscis_interview_and_test_sp)))
																								{
																									vid = 2;
																								}										
																								else if(text.contentEquals(getResources().getString(R.string.video_choice_promise_of_freedom)))
																								{
																									vid = 3;
																								}
																								else if(text.contentEquals(getResources().getString(R.string.video_choice_promise_of_freedom_sp)))
																								{
																									vid = 4;
																								}
																								else if(text.contentEquals(getResources().getString(R.string.video_choice_promise_of_freedom_ch)))
																								{
																									vid = 5;
																								}
																							 
																							// Passes the chosen index to the Videos activity
																							// under the key "vid".
																							intent.putExtra("vid", vid);
																							startActivity(intent);
																							}
																						
																						}
															});

				// create the dialog box & show it
				AlertDialog dialogBox = builder.create();
				dialogBox.show();
	

}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		
		// Must follow the inflate call, because setupShareAction looks up the share item in this
		// menu.
		ShareMenu.setupShareAction(menu, this);
		
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	
		int id = item.getItemId();
		
		boolean result = false;
		
		switch (id) {
		case R.id.action_settings:
			// The settings item opens the store page rather than a settings screen.
			AppRater.openMarketPage(this);
			result = true;
			break;
		case R.id.action_instructions:
			InstructionsDialog.showInstructions(this);
			result = true;
			break;
			
		case R.id.action_support:
			// Uses the null-editor path, so rating from here does not stop the launch-time prompt.
			AppRater.showRateDialog(this);
			result = true;
			break;
	
		default:
			// Items not handled here go to the framework, so their default handling still runs.
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;

	}

}
