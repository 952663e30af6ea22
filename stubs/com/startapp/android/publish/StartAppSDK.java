// Stand-in for the StartApp SDK's StartAppSDK, outside code that can't be had here. No ad server is reached.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
