/*
 * Lists the civics flash-card titles through NaturalizationListAdapter and opens a finished
 * download in the MuPDF viewer. onCreate sets up ads, builds one ListItem per title and installs
 * the adapter. It then registers two download receivers, which onDestroy unregisters. Back and
 * home navigation show an interstitial first.
 */
package com.zennorel.uscitizenship.lists;

import android.app.DownloadManager;
import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.zennorel.uscitizenship.AppBaseActivity;
import com.zennorel.uscitizenship.BannerAdActivity;
import com.zennorel.uscitizenship.R;
import com.zennorel.uscitizenship.download.DownloadHelper;
import com.zennorel.uscitizenship.model.ListItem;

import java.util.ArrayList;
import java.util.List;

public class FlashCards extends ListActivity {


	/**
	 * Scratch reference reused by the onCreate loop; after the loop it points at the last item
	 * added.
	 */
	private ListItem selectedItem = null;

	/**
	 * The list of items.
	 */

	public static final String[] titles = new String[] { "Civics Flash Cards (English)",
			"Civics Flash Cards (Spanish)" };
	
	private List<ListItem> items = new ArrayList<ListItem>();
	
	/**
	 * Null until onCreate fetches the system service; the completion receiver passes it to
	 * isDownloaded.
	 */
	private DownloadManager downloadManager = null;
	
    /**
     * Assigned in onCreate; onBackPressed dereferences it, so back must not be handled before
     * creation.
     */
    AppBaseActivity ads;



	@Override
	public void onBackPressed() {
    	ads.showInterstitial();
		super.onBackPressed();
	}
	



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		new BannerAdActivity().loadBannerAd(this);
    	ads = new AppBaseActivity();
    	ads.initInterstitial(this);
    	ads.initAdColony(FlashCards.this);
    	ads.initStartApp(FlashCards.this);
    	ads.initMillennialAds(this);
    	ads.showStartAppSlider(FlashCards.this);

		// Each title yields one item whose index is its array position: 0 for English, 1 for
		// Spanish.
		for (int i = 0; i < titles.length; i++) {
			
			selectedItem = new ListItem();
			items.add(selectedItem);
			
		
		selectedItem.setTitle(titles[i]);
		selectedItem.setIndex(i);
		
		}




        adapter = new NaturalizationListAdapter(this,
                R.layout.item_states, items);
    	refreshList();

    	downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
    	// Paired with the unregister calls in onDestroy; both receivers are instance fields, so
    	// the same objects reach both calls.
    	registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    	registerReceiver(downloadingReceiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
		
    	setupActionBar();
	}
	
	@Override
	protected void onDestroy() {
	    unregisterReceiver(downloadCompleteReceiver);
	    unregisterReceiver(downloadingReceiver);
	    super.onDestroy();
	}

    /**
     * Set up the {@link android.app.ActionBar}, if the API is available.
     */
    private void setupActionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getActionBar().setDisplayHomeAsUpEnabled(true);

        }
    }	
    
	BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {

	    @Override
	    public void onReceive(Context context, Intent intent) {
	    	// The expected path is rebuilt from the adapter's static fields each time a broadcast
	    	// arrives, so a completion for any other file, or a failed one, fails isDownloaded and
	    	// is ignored.
	    	String path = NaturalizationListAdapter.getFilePath(NaturalizationListAdapter.category, NaturalizationListAdapter.selectedFileName);
	    	if (!DownloadHelper.isDownloaded(downloadManager, intent, path)) {
	    		return;
	    	}
	    	Toast.makeText(context, R.string.download_complete, Toast.LENGTH_LONG).show();
	    	// Setting the adapter again makes the list rebind its rows before the viewer opens.
	    	refreshList();
	    	openPdf(FlashCards.this, path);
	    }
	};


	
	BroadcastReceiver downloadingReceiver = new BroadcastReceiver() {

	    @Override
	    public void onReceive(Context context, Intent intent) {
	    	Toast.makeText(context, R.string.downloading, Toast.LENGTH_LONG).show();
	    }
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	        int id = item.getItemId();
	        if (id == R.id.action_settings) {
	        	AppBaseActivity.AppRater.openMarketPage(FlashCards.this);
	        }
	        else {
	        	// Home is not exclusive: after onBackPressed the checks below still run, and since
	        	// home matches neither id, the final else returns super.onOptionsItemSelected's
	        	// result.
	        	if (id == android.R.id.home) {
	        		onBackPressed();
	        	}

	        	if (id == R.id.action_instructions) {
	        		AppBaseActivity.InstructionsDialog.showInstructions(FlashCards.this);
	        	}

	        	else if (id == R.id.action_support) {
	        		AppBaseActivity.AppRater.showRateDialog(FlashCards.this);
	        	}
	        	else {
	        		return super.onOptionsItemSelected(item);
	        	}
	        }

	        return true;
	    }
	
    private static void openPdf(Context context, String path) {
        // The bare file path is parsed as a URI with no scheme and sent explicitly to
        // MuPDFActivity.
        Uri uri = Uri.parse(path);
        Intent intent = new Intent(context, MuPDFActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        context.startActivity(intent);
    }	
	
    private void refreshList()
	{
		setListAdapter(adapter);
	}   	

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
    	AppBaseActivity.ShareMenu.setupShareAction(menu, FlashCards.this);
        return true;
    }

    NaturalizationListAdapter adapter;



}
