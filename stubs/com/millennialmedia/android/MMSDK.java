// Stand-in for the Millennial Media SDK, outside code that can't be had here. No ad server is reached.
package com.millennialmedia.android;

import android.content.Context;

public class MMSDK {

	public static void initialize(Context context) {
	}
}
