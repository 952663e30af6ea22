// Stand-in for an AdColony video zone, outside code that can't be had here.
// No ad server is reached: no video is ever ready.
package com.jirbo.adcolony;

public class AdColonyVideoAd {

	public AdColonyVideoAd(String zoneId) {
	}

	public boolean isReady() {
		return false;
	}

	public void show() {
	}
}
