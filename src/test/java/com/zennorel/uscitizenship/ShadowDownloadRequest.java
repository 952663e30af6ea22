// Host shadow: Robolectric refuses DownloadManager.Request.setDestinationInExternalPublicDir
// for any folder but the standard ones; a device lets an app that targets SDK 21 write to any
// folder of external storage, as this does.
package com.zennorel.uscitizenship;

import android.app.DownloadManager;
import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;

@Implements(DownloadManager.Request.class)
public class ShadowDownloadRequest extends ShadowDownloadManager.ShadowRequest {

	@RealObject DownloadManager.Request realRequest;

	@Implementation
	protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
		// dirType is taken as a folder under the external storage root, e.g. "US-Citizenship"
		// becomes <root>/US-Citizenship. It is created so the test can write the finished file
		// into it. If the folder already exists, mkdirs returns false, and that is ignored.
		File dir = new File(Environment.getExternalStorageDirectory(), dirType);
		dir.mkdirs();
		setDestinationFromBase(dir, subPath);
		// The real request is returned so calls chain as they do on the framework builder.
		return realRequest;
	}
}
