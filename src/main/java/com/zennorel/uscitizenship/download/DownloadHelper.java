/*
 * Queues PDF downloads through the system DownloadManager into a public external-storage folder.
 * When a completion broadcast arrives, it checks whether that download succeeded into an expected
 * file. downloadPdf builds the request but enqueues it only after updateStorageState reports
 * mounted, writable media. isDownloaded is the check that broadcast receivers call. The two
 * storage flags are static, shared by every caller, and refreshed on each writability check.
 */
package com.zennorel.uscitizenship.download;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

public class DownloadHelper {
    private static String tag = "DownloadHelper";

    public static String storageDir = Environment.getExternalStorageDirectory() + File.separator + "DriverEd-CAN";

    public static String publicSubDir = "/US-Citizenship";

    public static String downloadDir = "";

    /**
     * Results of the last updateStorageState call; both stay false until the first check and are
     * overwritten on every call.
     */
    static boolean storageWritable = false;
    static boolean storageAvailable = false;

    public static boolean isSdkSupported(Context context) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }




    @SuppressLint("NewApi")
    public static void downloadPdf(Context context, String fileName) {
        String url = "https://files.example/citizenship/" + fileName;
        // Spaces are escaped so the URI parses as one path, e.g. "Civics Flash Cards.pdf" becomes
        // "Civics%20Flash%20Cards.pdf".
        if (url.contains(" ")) {
            url = url.replace(" ", "%20");
        }
        // Every ".pdf" occurrence is removed for the notification title, so "Guide.pdf" is shown
        // as "Guide Download".
        String downloadingFileName = fileName.replace(".pdf", "");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("Downloading Handbook");
        request.setTitle(downloadingFileName + " Download");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }

        // The writability check runs after the request is built but before it is queued, so on
        // unmounted or read-only media only a toast appears.
        if (!isStorageWritable()) {
            Toast.makeText(context, "No external storage detected", Toast.LENGTH_LONG).show();
            return;
        }

        File publicDir = new File(publicSubDir);
        if (publicDir.isDirectory()) {
            request.setDestinationInExternalPublicDir(publicSubDir, fileName);
        } else {
            publicDir.mkdirs();
            request.setDestinationInExternalPublicDir(publicSubDir, fileName);
        }



        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned download id is not kept, so completion receivers identify the file by its
        // local path through isDownloaded.
        dm.enqueue(request);
    }




    // whether the download that a completion broadcast names succeeded, into the file at path
    public static boolean isDownloaded(DownloadManager dm, Intent intent, String path) {
        // A missing id extra becomes -1, which matches no row, so moveToFirst fails and the result
        // is false; the && chain reads the local URI only for a successful row and compares just
        // its path part.
        Cursor cursor = dm.query(new DownloadManager.Query().setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)));
        boolean downloaded = cursor.moveToFirst()
                && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                && path.equals(Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath());
        cursor.close();
        return downloaded;
    }

    private static boolean updateStorageState() {
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            storageAvailable = storageWritable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            storageAvailable = true;
            storageWritable = false;
        } else {
            // Something else is wrong. It may be one of many other states, like
            // it is not mounted for having USB connected
            storageAvailable = storageWritable = false;
        }
        return storageAvailable;
    }

    private static boolean isStorageWritable() {

        // updateStorageState clears storageWritable whenever storage is unavailable, so this
        // equals the freshly updated storageWritable; e.g. a read-only mount gives false.
        return updateStorageState() ? storageWritable : false;
    }
}
