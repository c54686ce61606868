/*
 * Runs as a WorkManager job that downloads one file over HTTP and returns a link to it. It reads
 * the URL, name and type from the input data and builds a file name with unsafe characters
 * replaced. It streams the response body into the app's documents folder, or into internal storage
 * when that folder is unavailable. It then returns a content URI from FileProvider, or a plain
 * file URI if FileProvider rejects the file.
 */
package com.store.businessboomers.telbenor.comman.workmanger;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads "file_url" into the app's documents folder as "file_name" with the extension of
 * "file_type", and hands back the file's shareable address as "file_uri".
 */
public class FileDownloadWorker extends Worker {

    public FileDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String url = getInputData().getString("file_url");
        String name = getInputData().getString("file_name");
        String type = getInputData().getString("file_type");
        // A missing or empty URL fails before anything is written; a null name or type only falls
        // back to a default below.
        if (url == null || url.isEmpty()) return Result.failure();
        Context context = getApplicationContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory takes over.
        if (dir == null) dir = context.getFilesDir();
        // Example: name "a/b:c" with type "PDF" becomes "a_b_c.pdf", and a null name and type give
        // "file.pdf"; an existing file with that name is overwritten.
        String fileName = (name == null || name.isEmpty() ? "file" : name).replaceAll("[\\\\/:*?\"<>|]", "_")
                + "." + (type == null ? "pdf" : type.toLowerCase());
        File file = new File(dir, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Integer division maps 200–299 to 2, so a 304 or 404 fails before the file is
            // created.
            if (connection.getResponseCode() / 100 != 2) return Result.failure();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure();
        } finally {
            if (connection != null) connection.disconnect();
        }
        Uri uri;
        try {
            // The authority must match the provider declared as package name plus ".fileprovider";
            // getUriForFile throws IllegalArgumentException for files outside its configured
            // paths.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        return Result.success(new Data.Builder().putString("file_uri", uri.toString()).build());
    }
}
