/*
 * Lists the PDF documents of the "Study Guide" category and lets the user open, download or delete
 * them. Each row built by getView shows a status icon from manualExists, which checks two
 * external-storage folders for the category joined to the row's suffix. A tap matches the title
 * against Guide.titles and records the suffix in the static selectedFileName. A present file then
 * opens in MuPDFActivity; otherwise, after a connectivity check, a confirmation dialog starts the
 * download through DownloadHelper. A long press on a stored file offers deletion, after which
 * notifyDataSetChanged redraws the rows.
 */
package com.zennorel.uscitizenship.lists;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.zennorel.uscitizenship.R;
import com.zennorel.uscitizenship.download.DownloadHelper;
import com.zennorel.uscitizenship.model.ListItem;

import java.io.File;
import java.util.List;

public class StudyGuideListAdapter extends ArrayAdapter<ListItem> {
	private Context context;
	private List<ListItem> items;
	/**
	 * Holds the title of the last tapped or long-pressed row; it is static, so all instances of
	 * this adapter share it.
	 */
	private static String selectedItem;

	private static String logTag = "StateAdapter";
	/**
	 * Static field that getView reassigns for each row just before updateStatusIcon writes to it.
	 */
	private static ImageView statusIcon;

	/**
	 * Joined in front of each suffix to form file names, and shown in the toast and dialog text.
	 */
	public static String category = "Study Guide";
	/**
	 * Set only by a title match in the tap handler. It starts as "" and keeps its last value
	 * across taps and adapter instances.
	 */
	public static String selectedFileName = "";

	/**
	 * A file name is category plus suffix, e.g. "Study Guide" + "-LearnAboutTheUS.pdf" gives
	 * "Study Guide-LearnAboutTheUS.pdf". Download, lookup, opening and deletion all use this
	 * joined name.
	 */
	private static String guideNaturalizationSuffix = "-GuideToNaturalization.pdf";
	private static String learnAboutUsSuffix = "-LearnAboutTheUS.pdf";

	private static String cdlManualSuffix = "-CDLManual.pdf";
	private static String dlManualSpanishSuffix = "-DLManual-SP.pdf";
	private static String dlManualParentSuffix = "-DLManualParent.pdf";
	private static String dlManualOlderSuffix = "-DLManualOlder.pdf";
	private static String dlManualRecreationalSuffix = "-DLManualRecreational.pdf";

	private static String dlManualArabicSuffix = "-DLManual-AR.pdf";
	private static String dlManualArmenianSuffix = "-DLManual-ARME.pdf";
	private static String dlManualChineseSuffix = "-DLManual-CH.pdf";
	private static String dlManualFarsiSuffix = "-DLManual-FA.pdf";
	private static String dlManualHindiSuffix = "-DLManual-HI.pdf";
	private static String dlManualKoreanSuffix = "-DLManual-KO.pdf";
	private static String dlManualPunjabiSuffix = "-DLManual-PUNJ.pdf";
	private static String dlManualRussianSuffix = "-DLManual-RU.pdf";
	private static String dlManualTagalogSuffix = "-DLManual-TAG.pdf";
	private static String dlManualVietnameseSuffix = "-DLManual-VI.pdf";

	/**
	 * Stores the context and list itself because getView and the dialog builders read them
	 * directly.
	 */
	public StudyGuideListAdapter(Context context, int resId, List<ListItem> items) {
		super(context, resId, items);

		this.context = context;
		this.items = items;
	}

	/**
	 * Each call inflates a fresh item_states row and ignores convertView, so every row gets
	 * listeners bound to its own final item.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View v;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		v = inflater.inflate(R.layout.item_states, parent, false);

		final ListItem item = items.get(position);

		TextView textView = (TextView) v.findViewById(R.id.textView1);
		textView.setText(item.getTitle());

		// The icon view must be stored in statusIcon before updateStatusIcon, which reads the
		// static field. The item's own index, not the list position, selects the suffix.
		statusIcon = (ImageView) v.findViewById(R.id.ivFileStatus);
		updateStatusIcon(item.getIndex());

		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectedItem = item.getTitle();

				Toast.makeText(context, item.getTitle(), Toast.LENGTH_SHORT).show();

				// Titles are tested against Guide.titles[0] through [16] in order. With no match,
				// selectedFileName keeps its earlier value, which is "" if no title has matched
				// yet.
				if (selectedItem.equals(Guide.titles[0])) {
					selectedFileName = guideNaturalizationSuffix;
				} else if (selectedItem.equals(Guide.titles[1])) {
					selectedFileName = learnAboutUsSuffix;
				} else if (selectedItem.equals(Guide.titles[2])) {
					selectedFileName = cdlManualSuffix;
				} else if (selectedItem.equals(Guide.titles[3])) {
					selectedFileName = dlManualSpanishSuffix;
				} else if (selectedItem.equals(Guide.titles[4])) {
					selectedFileName = dlManualParentSuffix;
				} else if (selectedItem.equals(Guide.titles[5])) {
					selectedFileName = dlManualOlderSuffix;
				} else if (selectedItem.equals(Guide.titles[6])) {
					selectedFileName = dlManualRecreationalSuffix;
				} else if (selectedItem.equals(Guide.titles[7])) {
					selectedFileName = dlManualArabicSuffix;
				} else if (selectedItem.equals(Guide.titles[8])) {
					selectedFileName = dlManualArmenianSuffix;
				} else if (selectedItem.equals(Guide.titles[9])) {
					selectedFileName = dlManualChineseSuffix;
				} else if (selectedItem.equals(Guide.titles[10])) {
					selectedFileName = dlManualFarsiSuffix;
				} else if (selectedItem.equals(Guide.titles[11])) {
					selectedFileName = dlManualHindiSuffix;
				} else if (selectedItem.equals(Guide.titles[12])) {
					selectedFileName = dlManualKoreanSuffix;
				} else if (selectedItem.equals(Guide.titles[13])) {
					selectedFileName = dlManualPunjabiSuffix;
				} else if (selectedItem.equals(Guide.titles[14])) {
					selectedFileName = dlManualRussianSuffix;
				} else if (selectedItem.equals(Guide.titles[15])) {
					selectedFileName = dlManualTagalogSuffix;
				} else if (selectedItem.equals(Guide.titles[16])) {
					selectedFileName = dlManualVietnameseSuffix;
				}

				// When DownloadHelper reports no support, even a stored file is not opened; the
				// user only sees the toast.
				if (DownloadHelper.isSdkSupported(context)) {
					// A file in either folder opens at once. Otherwise an offline check ends with
					// isConnected's toast and no dialog.
					if (manualExists(context, category, selectedFileName, false)) {
						openPdf(context, getFilePath(category, selectedFileName));
					} else {
						if (isConnected()) {
							confirmDownload(context, item, category);
						}
					}
				} else {
					Toast.makeText(context, "Download Manager not available", Toast.LENGTH_SHORT).show();
				}
			}
		});

		v.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				selectedItem = item.getTitle();

				// The suffix here comes from getFileSuffix and the item's index rather than from
				// the title match used on tap. Both choose the same file only when the index
				// equals the title's position in Guide.titles. Without a stored file the press
				// does nothing further.
				if (manualExists(context, category, getFileSuffix(item.getIndex()), false)) {
					confirmDelete(context, item, item.getIndex());
				}

				// Returning true marks the long press as handled, so the tap listener is not
				// triggered as well.
				return true;
			}
		});

		return v;
	}

	/**
	 * Shows presence_online when the file is in either folder and presence_invisible otherwise.
	 */
	private void updateStatusIcon(int position) {
		if (manualExists(context, category, getFileSuffix(position), false)) {
			statusIcon.setImageResource(android.R.drawable.presence_online);
		} else {
			statusIcon.setImageResource(android.R.drawable.presence_invisible);
		}

	}

	/**
	 * Indexes 0 to 16 give the same suffixes, in the same order, as the title checks on tap. Index
	 * 17 repeats dlManualSpanishSuffix, and any other index returns null.
	 */
	private String getFileSuffix(int position) {
		String suffix = null;

		switch (position) {
		case 0:
			suffix = guideNaturalizationSuffix;
			break;
		case 1:
			suffix = learnAboutUsSuffix;
			break;
		case 2:
			suffix = cdlManualSuffix;
			break;
		case 3:
			suffix = dlManualSpanishSuffix;
			break;
		case 4:
			suffix = dlManualParentSuffix;
			break;
		case 5:
			suffix = dlManualOlderSuffix;
			break;
		case 6:
			suffix = dlManualRecreationalSuffix;
			break;
		case 7:
			suffix = dlManualArabicSuffix;
			break;
		case 8:
			suffix = dlManualArmenianSuffix;
			break;
		case 9:
			suffix = dlManualChineseSuffix;
			break;
		case 10:
			suffix = dlManualFarsiSuffix;
			break;
		case 11:
			suffix = dlManualHindiSuffix;
			break;
		case 12:
			suffix = dlManualKoreanSuffix;
			break;
		case 13:
			suffix = dlManualPunjabiSuffix;
			break;
		case 14:
			suffix = dlManualRussianSuffix;
			break;
		case 15:
			suffix = dlManualTagalogSuffix;
			break;
		case 16:
			suffix = dlManualVietnameseSuffix;
			break;
		case 17:
			suffix = dlManualSpanishSuffix;
			break;
		}

		// When callers join a null suffix to category, Java writes it as "null", e.g. "Study
		// Guidenull", so no exception is thrown.
		return suffix;
	}

	/**
	 * Reports failure as false from File.delete, e.g. for a missing file, instead of throwing.
	 */
	private boolean deleteFile(String filePath) {
		File file = new File(filePath);

		return file.delete();
	}

	/**
	 * Receives a suffix; getFilePath prepends the category and chooses the folder holding the
	 * file.
	 */
	private void deleteManual(ListItem item, String fileName, String title, int position) {
		if (deleteFile(getFilePath(category, fileName))) {
			Toast.makeText(context, String.format(context.getString(R.string.manual_deleted), category, title), Toast.LENGTH_SHORT).show();
			// The redraw runs updateStatusIcon again for every visible row, so the removed file's
			// icon changes to presence_invisible.
			notifyDataSetChanged();
		} else {
			Toast.makeText(context, category + " Handbook delete failed", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The position argument is the item's index, turned into a suffix only when the user confirms
	 * with Yes.
	 */
	private void confirmDelete(final Context context, final ListItem item, final int position) {
		final String title = item.getTitle();

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(String.format(context.getString(R.string.delete_manual_dialog_title), title));
		builder.setMessage(String.format(context.getString(R.string.delete_manual_dialog_message), category, title));
		builder.setCancelable(true);
		builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				deleteManual(item, getFileSuffix(position), title, position);
				dialog.cancel();
			}
		});
		builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Queries the Wi-Fi and mobile network info each time isOnline runs; the fields keep no
	 * meaning between calls.
	 */
	public class ConnectivityChecker {
		ConnectivityManager connectivityManager;
		NetworkInfo wifiInfo, mobileInfo;

		public Boolean isOnline(Context context) {
			try {
				connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

				wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

				// Either network type being present and connected is enough; a null NetworkInfo
				// counts as offline for that type.
				if ((wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected())) {
					return true;
				}
			} catch (Exception e) {
				// Exceptions, such as a null connectivity manager, are logged, and the method then
				// returns false.
				System.out.println("CheckConnectivity Exception: " + e.getMessage());
				Log.d(logTag, "Connection Error: " + e.getMessage());
			}

			return false;
		}
	}

	/**
	 * Uses a new checker on each call and shows the connection_error toast itself when offline.
	 */
	private boolean isConnected() {
		boolean connected = false;
		ConnectivityChecker connectivity = new ConnectivityChecker();

		if (connectivity.isOnline(context)) {
			connected = true;
		} else {
			Toast.makeText(context, R.string.connection_error, Toast.LENGTH_SHORT).show();
		}

		return connected;
	}

	/**
	 * E.g. "Study Guide" and "-GuideToNaturalization.pdf" become "Study
	 * Guide-GuideToNaturalization.pdf", which is logged and handed to DownloadHelper.downloadPdf.
	 */
	private void downloadManual(Context context, String category, String fileName) {
		fileName = category + fileName;

		Toast.makeText(context, String.format(context.getString(R.string.downloading_manual), category), Toast.LENGTH_SHORT).show();

		Log.d(logTag, "" + fileName);

		DownloadHelper.downloadPdf(context, fileName);
	}

	/**
	 * The message uses the category parameter, but Yes reads the class's category field and the
	 * static selectedFileName, so that field must hold the suffix from the tap that led here.
	 */
	private void confirmDownload(final Context context, final ListItem item, final String category) {
		final String title = item.getTitle();

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(context.getString(R.string.download_manual_dialog_title));
		builder.setMessage(String.format(context.getString(R.string.download_manual_dialog_message), category, title));
		builder.setCancelable(true);
		builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				downloadManual(context, StudyGuideListAdapter.category, selectedFileName);
				dialog.cancel();
			}
		});
		builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Prefers the publicSubDir copy and falls back to the storageDir path without checking that it
	 * exists. E.g. "Study Guide-LearnAboutTheUS.pdf" is tried first under external storage plus
	 * publicSubDir.
	 */
	public static String getFilePath(String category, String fileName) {
		String filePath = "";

		fileName = category + fileName;

		filePath = Environment.getExternalStorageDirectory() + DownloadHelper.publicSubDir + "/" + fileName;

		File file = new File(filePath);

		if (!file.exists()) {
			filePath = Environment.getExternalStorageDirectory() + DownloadHelper.storageDir + "/" + fileName;
		}

		return filePath;
	}

	/**
	 * True when the joined name exists in either the publicSubDir or the storageDir folder; every
	 * call here passes showToast as false, so no toast appears.
	 */
	private static boolean manualExists(Context context, String category, String fileName, boolean showToast) {
		boolean pdfExists = false;

		fileName = category + fileName;

		File file = new File(Environment.getExternalStorageDirectory() + DownloadHelper.publicSubDir, fileName);
		File file2 = new File(Environment.getExternalStorageDirectory() + DownloadHelper.storageDir, fileName);

		if (file.exists() || file2.exists()) {
			if (showToast) {
				Toast.makeText(context, category, Toast.LENGTH_SHORT).show();
			}

			pdfExists = true;
		}

		return pdfExists;
	}

	/**
	 * Opens the file in MuPDFActivity through an explicit ACTION_VIEW intent whose data is the
	 * path parsed with Uri.parse.
	 */
	private static void openPdf(Context context, String filePath) {
		Uri path = Uri.parse(filePath);
		Intent intent = new Intent(context, MuPDFActivity.class);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(path);

		context.startActivity(intent);
	}
}
