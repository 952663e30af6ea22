// Stand-in for an AdColony video zone (obfuscated name s), outside code that can't be had here.
// No ad server is reached: no video is ever ready.
package com.jirbo.adcolony;

public class s {

	public s(String zoneId) {
	}

	// is an ad ready
	public boolean b() {
		return false;
	}

	// show the ad
	public void f() {
	}
}
