/*
 * Checks the handbook list screens (Guide, FlashCards, QnA, QnA6520) that fetch PDFs through
 * DownloadManager and open them in MuPDFActivity. The download helper taps a row, confirms the
 * dialog, and checks the single request's URL and its destination under US-Citizenship on external
 * storage. It then acts out completion: it creates the file, marks the request successful and
 * broadcasts ACTION_DOWNLOAD_COMPLETE with the request's id, after which a toast and the viewer
 * must follow. Other tests cover a stored file that opens without a new request, deletion by
 * long-press, and the refusals when offline and when storage is unmounted.
 */
package com.zennorel.uscitizenship.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.zennorel.uscitizenship.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DownloadListsTest {

	@Before
	public void mountExternalStorage() {
		// Every test starts with storage mounted; only the unmounted test changes it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private View row(ListActivity list, int position) {
		ListView listView = list.getListView();
		// A ListView here has no child rows until populateItems lays out the adapter; without it
		// getChildAt returns null.
		shadowOf(listView).populateItems();
		return listView.getChildAt(position);
	}

	private void yes() {
		// Always the most recent dialog. The idle runs whatever the click posts, such as enqueuing
		// the download.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ShadowDownloadManager downloads(Context context) {
		// The shadow keeps every enqueued request so the tests can inspect and count them.
		return shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
	}

	private void assertViewerOpens(ListActivity list, File file) {
		Intent viewer = shadowOf(list).getNextStartedActivity();
		assertEquals(MuPDFActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(file.getPath(), viewer.getData().getPath());
	}

	// tap a missing handbook, Yes, then play the finished download: the viewer opens it
	private File download(ListActivity list, int position, String fileName) throws IOException {
		row(list, position).performClick();
		yes();
		ShadowDownloadManager downloads = downloads(list);
		assertEquals(1, downloads.getRequestCount());
		ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
		// Spaces in the file name become %20, e.g. "Study Guide-GuideToNaturalization.pdf" →
		// "Study%20Guide-GuideToNaturalization.pdf".
		assertEquals("https://files.example/citizenship/" + fileName.replace(" ", "%20"), request.getUri().toString());
		File file = new File(Environment.getExternalStorageDirectory(), "US-Citizenship/" + fileName);
		assertEquals(file.getPath(), request.getDestination().getPath());

		// The shadow download manager writes nothing, so the test creates the empty file a real
		// download would leave.
		new FileOutputStream(file).close();
		// The successful status and the broadcast id let the screen's receiver match this request
		// as finished.
		request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
		list.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
				.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.getId()));
		// Delivers the broadcast so the receiver runs before the toast and viewer are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(list.getString(R.string.download_complete), ShadowToast.getTextOfLatestToast());
		assertViewerOpens(list, file);
		return file;
	}

	@Test
	public void studyGuideDownloadsOpensAndDeletesAHandbook() throws IOException {
		Guide guide = Robolectric.buildActivity(Guide.class).setup().get();
		File file = download(guide, 0, "Study Guide-GuideToNaturalization.pdf");

		// stored: a tap opens it at once
		row(guide, 0).performClick();
		assertViewerOpens(guide, file);
		// Still one request: a stored handbook opens without a second download.
		assertEquals(1, downloads(guide).getRequestCount());

		// a long-press, then Yes, deletes it
		row(guide, 0).performLongClick();
		yes();
		assertFalse(file.exists());
		// The toast builds a readable name from the file name: "Study
		// Guide-GuideToNaturalization.pdf" becomes the "Study Guide" handbook "Guide To
		// Naturalization".
		assertEquals("Study Guide handbook \"Guide To Naturalization\" deleted", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offlineTapShowsTheConnectionErrorAndDownloadsNothing() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both Wi-Fi and mobile must read as disconnected for the screen to treat the device as
		// offline.
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE }) {
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		Guide guide = Robolectric.buildActivity(Guide.class).setup().get();
		// Row 1 was never downloaded in this test, so a tap means a download.
		row(guide, 1).performClick();
		assertEquals(guide.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
		// Offline is caught before the confirmation dialog is even built.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(0, downloads(guide).getRequestCount());
	}

	@Test
	public void unmountedStorageShowsTheStorageErrorAndDownloadsNothing() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		Guide guide = Robolectric.buildActivity(Guide.class).setup().get();
		row(guide, 1).performClick();
		// Unlike offline, the confirmation still appears; the storage check comes only after Yes.
		yes();
		assertEquals("No external storage detected", ShadowToast.getTextOfLatestToast());
		assertEquals(0, downloads(guide).getRequestCount());
	}

	@Test
	public void flashCardsDownloadAndOpenTheSpanishCards() throws IOException {
		// Row 1 of the flash cards is the "-SP" file.
		download(Robolectric.buildActivity(FlashCards.class).setup().get(), 1, "Naturalization-FlashCards-SP.pdf");
	}

	@Test
	public void questions100DownloadAndOpenTheArabicList() throws IOException {
		// Row 3 of the 100 questions is the "-AR" file.
		download(Robolectric.buildActivity(QnA.class).setup().get(), 3, "100-NaturalizationTestQnA-AR.pdf");
	}

	@Test
	public void exemptionQuestionsDownloadAndOpenTheVietnameseList() throws IOException {
		// Row 7 of the 65/20 list is the "-VI" file.
		download(Robolectric.buildActivity(QnA6520.class).setup().get(), 7, "65-20Exemption-NaturalizationTestQnA-VI.pdf");
	}
}
