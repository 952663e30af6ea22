// Stand-in for Google Mobile Ads' (AdMob) AdListener, outside code that can't be had here.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
