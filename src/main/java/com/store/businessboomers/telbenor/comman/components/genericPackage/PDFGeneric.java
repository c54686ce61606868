/*
 * Downloads an order's invoice PDF into the public Downloads folder on a background task, then
 * opens it in a PDF viewer. PDFGeneric or PDFPrinter stores the application context and a
 * PreferenceHelper in static fields and starts DownloadFile, which creates the target file and
 * hands it to FileDownloader. FileDownloader streams the HTTP response into that file. It then
 * reads the static helper and context to rebuild the file's path from the stored order number and
 * launch a viewer, so one of the two entry methods must have run first. Errors are logged, not
 * reported to the caller.
 */
package com.store.businessboomers.telbenor.comman.components.genericPackage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class PDFGeneric {
    /**
     * Static and shared by every instance, and read by FileDownloader's static code; the last call
     * to PDFGeneric or PDFPrinter sets it.
     */
    private static PreferenceHelper helper;
    /**
     * Application context taken from the caller; FileDownloader uses it for the content URI, the
     * viewer launch and the toast.
     */
    private static Context context;

    /* downloads the invoice of the current order into the Downloads folder */
    public void PDFGeneric(Context context) {
        this.context = context.getApplicationContext();
        helper = new PreferenceHelper(this.context);
        // Nothing is downloaded when no order number is stored or it is empty. The URL ends with
        // the cart ID, while the file name uses the order number, e.g. order "A17" gives
        // "A17_invoice.pdf".
        if (helper.getData("orderNumber") != null && !helper.getData("orderNumber").equals("")
        ) {
            String url = "https://sampleshop.example/store/web/app.php/admin/import_export/invoice/" + helper.getCart_ID();
            new DownloadFile().execute(url,
                    helper.getData("orderNumber") + "_invoice.pdf");
        }
    }

    /**
     * Downloads from a caller-given URL without checking the order number; with none stored,
     * string concatenation names the file "null_invoice.pdf".
     */
    public void PDFPrinter(Context context, String url) {
        this.context = context.getApplicationContext();
        helper = new PreferenceHelper(this.context);
        new DownloadFile().execute(url, helper.getData("orderNumber") + "_invoice.pdf");
    }

    public static class FileDownloader {

        private static final String TAG = "FileDownloader";
        private static final int MEGABYTE = 1024 * 1024;

        /**
         * The directory argument is used as the output file itself, and FileOutputStream truncates
         * any existing content.
         */
        public static void downloadFile(String fileUrl, File directory) {
            try {
                Log.v(TAG, "downloadFile() invoked ");
                Log.v(TAG, "downloadFile() fileUrl " + fileUrl);
                Log.v(TAG, "downloadFile() directory " + directory);

                URL url = new URL(fileUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                try (InputStream inputStream = urlConnection.getInputStream();
                     FileOutputStream fileOutputStream = new FileOutputStream(directory)) {

                    // Reads up to 1 MiB per pass and writes exactly the count returned; the loop
                    // ends when read returns -1 at end of stream.
                    byte[] buffer = new byte[MEGABYTE];
                    int bufferLength = 0;
                    while ((bufferLength = inputStream.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, bufferLength);
                    }
                } finally {
                    // Runs after try-with-resources has closed both streams, whether or not the
                    // copy failed.
                    urlConnection.disconnect();
                }
                Log.v(TAG, "downloadFile() completed ");

                File mypath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // Opens the file rebuilt from the stored order number, which is the file just
                    // written only when the caller used the same "_invoice.pdf" name; with no
                    // order number the viewer step is skipped after the download.
                    if (helper.getData("orderNumber") != null && !helper.getData("orderNumber").equals("")) {
                        File pdfFile = new File(mypath, helper.getData("orderNumber") + "_invoice.pdf");

                    // A content URI from FileProvider is handed to the viewer instead of a file
                    // path; the authority must match the app's declared provider.
                    Uri path = FileProvider.getUriForFile(context, "telbenor.sampleshop.fileprovider", pdfFile);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(path, "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK is needed because the activity is started from the application
                    // context, and the read-URI grant lets the viewer open the content URI.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                        // This runs on the AsyncTask worker thread, so the toast is posted to the
                        // main looper.
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        Runnable myRunnable = () -> Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                        mainHandler.post(myRunnable);
                    }
                }
            } catch (FileNotFoundException e) {
                // Failures are only logged, and a partly written file stays in Downloads.
                e.printStackTrace();
                Log.e(TAG, "downloadFile() error" + e.getMessage());
                Log.e(TAG, "downloadFile() error" + e.getStackTrace());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Log.e(TAG, "downloadFile() error" + e.getMessage());
                Log.e(TAG, "downloadFile() error" + e.getStackTrace());

            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "downloadFile() error" + e.getMessage());
                Log.e(TAG, "downloadFile() error" + e.getStackTrace());
            }
        }
    }

    private class DownloadFile extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            // Arguments are positional: the URL first, then the file name placed in Downloads.
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

            File pdfFile = new File(folder, fileName);

            // A failure to create the file is only printed; the download is still attempted, and
            // FileOutputStream tries to create the file again.
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }
}
