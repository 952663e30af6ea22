/*
 * Binds a list of ListItem rows to the item_states layout, each row showing a title and an icon
 * that tells whether its PDF is already on external storage. Every file name is manualCode plus a
 * suffix. A tap picks the suffix by matching the title against QnA6520.titles, then either opens
 * the stored PDF in MuPDFActivity or, after a network check, offers to download it through
 * DownloadHelper. A long press picks the suffix by item index instead and offers to delete the
 * stored file, after which notifyDataSetChanged redraws every row and its icon. The suffix chosen
 * by a tap is kept in the static currentFileSuffix until the download dialog reads it.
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

public class ManualListAdapter extends ArrayAdapter<ListItem> {
	static private String logTag = "StateAdapter";
    /**
     * Prefix of every file name this adapter builds; with the Spanish suffix the name is
     * 65-20Exemption-NaturalizationTestQnA-SP.pdf. Being public and static, code outside the class
     * can read or change it, and every later lookup uses the new value.
     */
    public static String manualCode = "65-20Exemption";
    /**
     * Suffix chosen by the last tap; it starts empty, and a tapped title that matches none of the
     * titles leaves the previous value in place.
     */
    public static String currentFileSuffix = "";
    /**
     * Static, so all instances share them; each constructor call assigns the same values again,
     * and both getFileSuffix and the tap handler read them.
     */
    private static String selectedItem, qnaSuffix, qnaLargePrintSuffix,
            qnaSpanishSuffix, qnaArabicSuffix, qnaChineseSuffix, qnaKoreanSuffix, qnaTagalogSuffix, qnaVietnameseSuffix,
            manualArmenianSuffix, manualChineseSuffix, manualFarsiSuffix, manualHindiSuffix, manualKoreanSuffix,
            manualPunjabiSuffix, manualRussianSuffix, manualTagalogSuffix, manualVietnameseSuffix;
    /**
     * Static and overwritten by each getView call, so updateStatusIcon always acts on the row
     * inflated just before it.
     */
    private static ImageView statusIcon;
    private Context context;
    private List<ListItem> items;

    /**
     * Keeps the context for inflating rows, showing toasts and building dialogs, and keeps the
     * list that is also handed to ArrayAdapter, so items.get(position) reads the same entries the
     * adapter counts.
     */
    public ManualListAdapter(Context context, int textViewResourceId, List<ListItem> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.items = objects;

        // The suffixes are assigned here rather than at declaration, so they stay null until the
        // first adapter is constructed.
        qnaSuffix = "-NaturalizationTestQnA.pdf";
        qnaLargePrintSuffix = "-NaturalizationTestQnA-LargePrint.pdf";
        qnaSpanishSuffix = "-NaturalizationTestQnA-SP.pdf";
        qnaArabicSuffix = "-NaturalizationTestQnA-AR.pdf";
        qnaChineseSuffix = "-NaturalizationTestQnA-CH.pdf";
        qnaKoreanSuffix = "-NaturalizationTestQnA-KO.pdf";
        qnaTagalogSuffix = "-NaturalizationTestQnA-TAG.pdf";
        qnaVietnameseSuffix = "-NaturalizationTestQnA-VI.pdf";
        manualArmenianSuffix = "-DLManual-ARME.pdf";
        manualChineseSuffix = "-DLManual-CH.pdf";
        manualFarsiSuffix = "-DLManual-FA.pdf";
        manualHindiSuffix = "-DLManual-HI.pdf";
        manualKoreanSuffix = "-DLManual-KO.pdf";
        manualPunjabiSuffix = "-DLManual-PUNJ.pdf";
        manualRussianSuffix = "-DLManual-RU.pdf";
        manualTagalogSuffix = "-DLManual-TAG.pdf";
        manualVietnameseSuffix = "-DLManual-VI.pdf";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /* create a new view of my layout and inflate it in the row */
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A fresh row is inflated on every call instead of reusing convertView, so no listener or
        // icon state carries over from another item.
        convertView = inflater.inflate(R.layout.item_states, parent, false);

        final ListItem item = items.get(position);

        TextView textView1 = (TextView) convertView.findViewById(R.id.textView1);
        textView1.setText(item.getTitle());

        // The icon shows presence_online when the file for this item's index exists in either
        // storage directory, and presence_invisible otherwise.
        statusIcon = (ImageView) convertView.findViewById(R.id.ivFileStatus);
        updateStatusIcon(item.getIndex());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The suffix is found by comparing the title with QnA6520.titles in order: entries
                // 0 to 7 give the test Q&A suffixes and 8 to 16 the DLManual suffixes. For
                // example, a title equal to titles[2] selects -NaturalizationTestQnA-SP.pdf.
                selectedItem = item.getTitle();
                Toast.makeText(context, item.getTitle(), Toast.LENGTH_SHORT).show();
                if (selectedItem.equals(QnA6520.titles[0])) {
                    currentFileSuffix = qnaSuffix;
                } else if (selectedItem.equals(QnA6520.titles[1])) {
                    currentFileSuffix = qnaLargePrintSuffix;
                } else if (selectedItem.equals(QnA6520.titles[2])) {
                    currentFileSuffix = qnaSpanishSuffix;
                } else if (selectedItem.equals(QnA6520.titles[3])) {
                    currentFileSuffix = qnaArabicSuffix;
                } else if (selectedItem.equals(QnA6520.titles[4])) {
                    currentFileSuffix = qnaChineseSuffix;
                } else if (selectedItem.equals(QnA6520.titles[5])) {
                    currentFileSuffix = qnaKoreanSuffix;
                } else if (selectedItem.equals(QnA6520.titles[6])) {
                    currentFileSuffix = qnaTagalogSuffix;
                } else if (selectedItem.equals(QnA6520.titles[7])) {
                    currentFileSuffix = qnaVietnameseSuffix;
                } else if (selectedItem.equals(QnA6520.titles[8])) {
                    currentFileSuffix = manualArmenianSuffix;
                } else if (selectedItem.equals(QnA6520.titles[9])) {
                    currentFileSuffix = manualChineseSuffix;
                } else if (selectedItem.equals(QnA6520.titles[10])) {
                    currentFileSuffix = manualFarsiSuffix;
                } else if (selectedItem.equals(QnA6520.titles[11])) {
                    currentFileSuffix = manualHindiSuffix;
                } else if (selectedItem.equals(QnA6520.titles[12])) {
                    currentFileSuffix = manualKoreanSuffix;
                } else if (selectedItem.equals(QnA6520.titles[13])) {
                    currentFileSuffix = manualPunjabiSuffix;
                } else if (selectedItem.equals(QnA6520.titles[14])) {
                    currentFileSuffix = manualRussianSuffix;
                } else if (selectedItem.equals(QnA6520.titles[15])) {
                    currentFileSuffix = manualTagalogSuffix;
                } else if (selectedItem.equals(QnA6520.titles[16])) {
                    currentFileSuffix = manualVietnameseSuffix;
                }

                //file handler

                if (DownloadHelper.isSdkSupported(context)) {
                    //if file is in storage, open it
                    if (manualExists(context, manualCode, currentFileSuffix, false)) {
                        // manualExists has just confirmed a copy in one of the two directories;
                        // getManualPath returns the public-directory path if that copy exists,
                        // otherwise the storage-directory one.
                        openManual(context, getManualPath(manualCode, currentFileSuffix));
                    } else {
                        //download if connection is available
                        if (checkConnection()) {
                            //ask if user wants to download file
                            showDownloadDialog(context, item, manualCode);
                        }
                    }
                } else {
                    // Reached when DownloadHelper.isSdkSupported returns false; the file is then
                    // neither opened nor downloaded, even when it is already stored.
                    Toast.makeText(context, "Download Manager not available", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Unlike a tap, a long press finds the suffix through getFileSuffix by item index, not by
        // title. It shows the delete dialog only when that file exists. Returning true consumes
        // the event, so the tap listener does not also run.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedItem = item.getTitle();
                //delete the manual if it already exists
                if (manualExists(context, manualCode, getFileSuffix(item.getIndex()), false)) {
                    showDeleteDialog(context, item, item.getIndex());
                }
                return true;
            }
        });
        return convertView;
    }

    /**
     * Reads the static statusIcon, so it has to be called right after getView assigns the icon of
     * the current row.
     */
    private void updateStatusIcon(int index) {
        //show whether the manual is already stored
        if (manualExists(context, manualCode, getFileSuffix(index), false)) {
            statusIcon.setImageResource(android.R.drawable.presence_online);
        } else {
            statusIcon.setImageResource(android.R.drawable.presence_invisible);
        }
    }

    /**
     * Maps an item index to its suffix: 0 to 7 give the Q&A files, 8 to 16 give the DLManual
     * files, and 17 gives the Arabic Q&A suffix, the same as 3. Any other index returns null,
     * which string concatenation turns into the name 65-20Exemptionnull.
     */
    private String getFileSuffix(int index) {
        String fileName = null;
        switch (index) {
            case 0:
                fileName = qnaSuffix;
                break;
            case 1:
                fileName = qnaLargePrintSuffix;
                break;
            case 2:
                fileName = qnaSpanishSuffix;
                break;
            case 3:
                fileName = qnaArabicSuffix;
                break;
            case 17:
                fileName = qnaArabicSuffix;
                break;
            case 4:
                fileName = qnaChineseSuffix;
                break;
            case 5:
                fileName = qnaKoreanSuffix;
                break;
            case 6:
                fileName = qnaTagalogSuffix;
                break;
            case 7:
                fileName = qnaVietnameseSuffix;
                break;
            case 8:
                fileName = manualArmenianSuffix;
                break;
            case 9:
                fileName = manualChineseSuffix;
                break;
            case 10:
                fileName = manualFarsiSuffix;
                break;
            case 11:
                fileName = manualHindiSuffix;
                break;
            case 12:
                fileName = manualKoreanSuffix;
                break;
            case 13:
                fileName = manualPunjabiSuffix;
                break;
            case 14:
                fileName = manualRussianSuffix;
                break;
            case 15:
                fileName = manualTagalogSuffix;
                break;
            case 16:
                fileName = manualVietnameseSuffix;
                break;
        }
        return fileName;
    }

    /**
     * delete manual from file storage
     *
     * @param filePath - full path to the file
     */
    private boolean deleteFile(String filePath) {
        // File.delete returns false both when the file is missing and when removal fails;
        // deleteManual reports either case as a failed delete.
        File file = new File(filePath);
        return file.delete();
    }

    /**
     * delete manual from file storage
     *
     * @param item - listitem object
     * @param fileSuffix - file name
     */
    private void deleteManual(ListItem item, String fileSuffix, String title, int index) {
        // getManualPath returns the public-directory path whenever that file exists, so when
        // copies are in both directories only the public one is removed on this call.
        if (deleteFile(getManualPath(manualCode, fileSuffix))) {
            //update text color and status icon
            Toast.makeText(context, String.format(context.getString(R.string.manual_deleted), manualCode, title), Toast.LENGTH_SHORT).show();
            // Redrawing the rows makes getView call updateStatusIcon again, so every icon is
            // re-read from storage.
            notifyDataSetChanged();
        } else
            Toast.makeText(context, manualCode + " Handbook delete failed", Toast.LENGTH_SHORT).show();

    }

    /**
     * Show dialog to delete manual
     */
    private void showDeleteDialog(final Context context, final ListItem item, final int index) {
        // The delete only runs when Yes is pressed, with the suffix looked up again from index at
        // that moment; both buttons then cancel the dialog.
        final String title = item.getTitle();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(String.format(context.getString(R.string.delete_manual_dialog_title), title));
        builder.setMessage(String.format(context.getString(R.string.delete_manual_dialog_message), manualCode, title))
                .setCancelable(true)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        deleteManual(item, getFileSuffix(index), title, index);
                        dialog.cancel();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Returns whether Wi-Fi or mobile data is connected and shows the connection_error toast
     * itself when neither is, so the caller only has to skip the download dialog.
     */
    private boolean checkConnection() {
        boolean networkIsAvailable = false;
        NetworkChecker networkChecker = new NetworkChecker();
        if (networkChecker.isNetworkAvailable(context)) {
            networkIsAvailable = true;
        } else {
            Toast.makeText(context, R.string.connection_error, Toast.LENGTH_SHORT).show();
        }
        return networkIsAvailable;
    }

    /**
     * Starts the download of a manual
     */
    private void downloadManual(Context context, String code, String currentFileSuffix) {
        // Built the same way as in manualExists and getManualPath; the first title gives
        // 65-20Exemption-NaturalizationTestQnA.pdf.
        String fileName = code + currentFileSuffix;
        Toast.makeText(context, String.format(context.getString(R.string.downloading_manual), code), Toast.LENGTH_SHORT).show();
        Log.d(logTag, fileName);
        DownloadHelper.downloadPdf(context, fileName);
    }

    /**
     * Create a dialog if file is not found.
     */
    private void showDownloadDialog(final Context context, final ListItem item, final String code) {
        // The code parameter only fills the message text. Yes downloads using the static
        // manualCode and currentFileSuffix as they stand when it is pressed, and the tap handler
        // sets the suffix just before opening this dialog.
        final String title = item.getTitle();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.download_manual_dialog_title));
        builder.setMessage(String.format(context.getString(R.string.download_manual_dialog_message), code, title))
                .setCancelable(true)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        downloadManual(context, manualCode, currentFileSuffix);
                        dialog.cancel();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * gets the full path to manual
     *
     * @return String
     */
    public static String getManualPath(String code, String currentFileSuffix) {
        // The public subdirectory under external storage is checked first. If no file is there,
        // the storage-directory path is returned without checking that it exists.
        String fileName = code + currentFileSuffix;
        String pathToFile = Environment.getExternalStorageDirectory() + DownloadHelper.publicSubDir + "/" + fileName;
        if (new File(pathToFile).exists())
            return pathToFile;
        else
            return Environment.getExternalStorageDirectory() + DownloadHelper.storageDir + "/" + fileName;
    }

    /**
     * Checks whether the manual is stored in either download directory
     */
    private static boolean manualExists(Context context, String code, String currentFileSuffix, boolean showMessage) {
        // A file in either directory counts as stored; File(parent, child) adds the separator that
        // getManualPath writes as "/". showMessage only toasts the code, and each call in this
        // class passes false.
        boolean manualExists = false;
        String fileName = code + currentFileSuffix;
        File filePublic = new File(Environment.getExternalStorageDirectory() + DownloadHelper.publicSubDir, fileName);
        File fileStorage = new File(Environment.getExternalStorageDirectory() + DownloadHelper.storageDir, fileName);
        if (filePublic.exists() || fileStorage.exists()) {
            if (showMessage)
                Toast.makeText(context, code, Toast.LENGTH_SHORT).show();
            manualExists = true;
        }
        return manualExists;
    }

    private static void openManual(Context context, String filePath) {
        // Uri.parse on a bare file path gives a Uri with no scheme that holds just the path.
        // Because the Intent names MuPDFActivity directly, that activity receives the ACTION_VIEW
        // request and its data.
        Uri path = Uri.parse(filePath);
        Intent intent = new Intent(context,
                MuPDFActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(path);
        context.startActivity(intent);
    }

    /**
     * checkConnection makes a new instance on each call, so these fields only ever hold the
     * lookups of that one call.
     */
    public class NetworkChecker {
        ConnectivityManager connectivityManager;
        NetworkInfo wifiInfo, mobileInfo;

        /**
         * Returns true when either the Wi-Fi or the mobile NetworkInfo is present and connected; a
         * null entry counts as not connected. Any exception, such as one from a null manager, is
         * printed and logged, and the method then returns false.
         */
        public Boolean isNetworkAvailable(Context c) {
            try {
                connectivityManager = (ConnectivityManager) c
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

                wifiInfo = connectivityManager
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                mobileInfo = connectivityManager
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                if ((wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected())) {
                    return true;
                } else
                    return false;

            } catch (Exception e) {
                System.out.println("CheckConnectivity Exception: "
                        + e.getMessage());
                Log.d(logTag, "Connection Error: " + e.getMessage());
            }
            return false;
        }
    }
}
