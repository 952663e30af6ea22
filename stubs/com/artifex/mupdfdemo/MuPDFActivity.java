// Stand-in for MuPDF's viewer activity, outside code that can't be had here (a renderer):
// a plain Activity that shows which document it was asked to open, nothing more.
package com.artifex.mupdfdemo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MuPDFActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView documentView = new TextView(this);
		documentView.setText(String.valueOf(getIntent().getData()));
		setContentView(documentView);
	}
}
