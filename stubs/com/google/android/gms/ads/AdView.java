// Stand-in for Google Mobile Ads' (AdMob) banner AdView, outside code that can't be had here:
// a plain FrameLayout that layouts inflate. No ad server is reached, so no ad ever loads
// and the listener is never told of one.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void destroy() {
	}

	public void pause() {
	}

	public void resume() {
	}
}
