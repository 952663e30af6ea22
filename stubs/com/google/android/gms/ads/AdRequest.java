// Stand-in for Google Mobile Ads' (AdMob) AdRequest, outside code that can't be had here:
// only the members that the app calls. No ad server is reached.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
