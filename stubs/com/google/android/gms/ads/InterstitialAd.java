// Stand-in for Google Mobile Ads' (AdMob) InterstitialAd, outside code that can't be had here.
// No ad server is reached: no interstitial ever loads, so there is none to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
