// Stand-in for the AdColony SDK, outside code that can't be had here:
// only the members that the app calls. No ad server is reached.
package com.jirbo.adcolony;

import android.app.Activity;

public class AdColony {

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
	}

	public static void resume(Activity activity) {
	}

	public static void pause() {
	}
}
