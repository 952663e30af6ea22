// Host shadow: Robolectric 4.18.1 on SDK 35 can't register the PackageMonitor that
// ShareActionProvider.setShareIntent reaches; a device can, so here it does nothing.
package com.zennorel.uscitizenship;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {

	/**
	 * Both are empty: register records nothing, so unregister has nothing to undo.
	 */
	@Implementation
	protected void register(Context context, UserHandle user, Handler handler) {
	}

	@Implementation
	protected void unregister() {
	}
}
