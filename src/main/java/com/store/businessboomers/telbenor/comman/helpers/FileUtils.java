/*
 * Opens a local file in another app and builds the folder path where files are kept. openFile
 * wraps the file in a FileProvider content URI, grants viewer apps access, chooses a MIME type
 * from the file name and starts an ACTION_VIEW activity. getAppPath picks a base directory by
 * Android release, creates it if absent and returns it with a trailing separator.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.store.businessboomers.telbenor.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class FileUtils {

    private static final String[] extensions = {"avi", "3gp", "mp4", "mp3", "jpeg", "jpg", "gif", "png", "pdf", "docx", "doc", "xls", "xlsx",
            "csv", "ppt", "pptx", "txt", "zip", "rar"};

    /**
     * Throws ActivityNotFoundException from startActivity when no installed app accepts the intent
     * and its type.
     */
    public static void openFile(Context context, File url) throws ActivityNotFoundException, IOException {
        // The authority must match a provider declared in the manifest, and the file must lie
        // under a path that provider exposes, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext()
                .getPackageName() + ".fileprovider", url);

        // Lowercasing makes the substring tests below ignore case, and they look anywhere in the
        // path; the first branch that matches wins, so "report.docx" hits ".doc" and gets
        // application/msword, and "a.pdf.txt" is typed as pdf.
        String filename = url.toString().toLowerCase();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The query runs before any data or type is set, so it lists activities for ACTION_VIEW
        // alone, and every package it returns gets read and write access to the URI.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Pick the mime type from the file name so Android knows which app can open it
        if (filename.toLowerCase().toLowerCase().contains(".doc") || filename.toLowerCase().contains(".docx")) {
            // Word document
            intent.setDataAndType(uri, "application/msword");
        } else if (filename.toLowerCase().contains(".pdf")) {
            // pdf file
            intent.setDataAndType(uri, "application/pdf");
        } else if (filename.toLowerCase().contains(".ppt") || filename.toLowerCase().contains(".pptx")) {
            // Powerpoint file
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        } else if (filename.toLowerCase().contains(".xls") || filename.toLowerCase().contains(".xlsx")) {
            // Excel file
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (filename.toLowerCase().contains(".zip") || filename.toLowerCase().contains(".rar")) {
            // Archive file
            intent.setDataAndType(uri, "application/trap");
        } else if (filename.toLowerCase().contains(".rtf")) {
            // RTF file
            intent.setDataAndType(uri, "application/rtf");
        } else if (filename.toLowerCase().contains(".wav") || filename.toLowerCase().contains(".mp3")) {
            // Audio file
            intent.setDataAndType(uri, "audio/*");
        } else if (filename.toLowerCase().contains(".gif")) {
            // GIF file
            intent.setDataAndType(uri, "image/gif");
        } else if (filename.toLowerCase().contains(".jpg") || filename.toLowerCase().contains(".jpeg") || filename.toLowerCase().contains(".png")) {
            // Image file
            intent.setDataAndType(uri, "image/jpeg");
        } else if (filename.toLowerCase().contains(".txt")) {
            // Text file
            intent.setDataAndType(uri, "text/plain");
        } else if (filename.toLowerCase().contains(".3gp") || filename.toLowerCase().contains(".mpg") ||
                filename.toLowerCase().contains(".mpeg") || filename.toLowerCase().contains(".mpe") || filename.toLowerCase().contains(".mp4") || filename.toLowerCase().contains(".avi")) {
            // Video files
            intent.setDataAndType(uri, "video/*");
        } else {
            // Other formats supported by custom apps
            intent.setDataAndType(uri, "*/*");
        }

        // Passes read access to whichever activity handles the intent; NO_HISTORY keeps that
        // viewer out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        //starting the intent
        context.startActivity(intent);
    }

    public static String getAppPath(Context context) {
        File dir;
        // The release string must equal "11" exactly; any other value takes the second branch
        // under the external storage root.
        if (Build.VERSION.RELEASE.equals("11")) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator
                    + context.getResources().getString(R.string.app_name) + File.separator);
        } else {
            dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Purchases" + "/PDF Files" + File.separator
                    + context.getResources().getString(R.string.app_name) + File.separator);
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }
        // File drops the trailing separator given to its constructor, so it is appended again; for
        // an app named Shop on a release other than "11", the result ends in "/Purchases/PDF
        // Files/Shop/".
        return dir.getPath() + File.separator;
    }
}
