/*
 * Shows the two practice test names as a full-screen list. A tap starts DriverAct2 with the chosen
 * name as the "batch" extra.
 */
package com.zennorel.uscitizenship.test;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zennorel.uscitizenship.R;

public class DriverBatch extends ListActivity {
	
	/**
	 * These strings must match the names DriverAct2 checks in loadQuestions.
	 */
	private String[] batchNames = {"Practice Test 1", "Practice Test 2"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_CONTEXT_MENU);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setBackgroundDrawableResource(R.color.list_batch_background);
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_expandable_list_item_1, batchNames));
	
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String batchName = batchNames[position];

		// Strips the suffix so that a tagged entry still matches DriverAct2's names; neither
		// current entry has it.
		if (batchName.contains(" - Wifi")) {
			batchName = batchName.replaceAll(" - Wifi", "");
		}

		super.onListItemClick(l, v, position, id);

		try {
			Intent intent = new Intent(DriverBatch.this, DriverAct2.class);
			intent.putExtra("batch", batchName);
			startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
