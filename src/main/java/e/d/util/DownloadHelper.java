/*
 * Shared helpers for the screens: a connectivity check, toasts, a single progress dialog, opening
 * the store page, sharing local files through a FileProvider, and saving remote media into
 * downloadDir. The progress dialog is held in a static field, so every caller shares it. download
 * fetches on its own thread and posts its result toast back to the main thread.
 */
package e.d.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garriVan.R;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Network check, toasts, the progress dialog, the store page, sharing, and saving media into
 * downloadDir.
 */
public class DownloadHelper {

    /**
     * Evaluated once, when the class loads: the Pictures/StoryDownloader folder under the external
     * storage root.
     */
    public static File downloadDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/StoryDownloader");
    /**
     * Static, so one dialog is shared by every caller; showProgress replaces it and
     * dismissProgress clears it.
     */
    public static Dialog progressDialog;
    public Context context;

    public DownloadHelper(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null and this returns false.
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgress(Activity activity) {
        // Any earlier dialog is closed first, so at most one is shown at a time.
        dismissProgress();
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.progress_loading);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next call starts fresh.
        progressDialog = null;
    }

    public static void openPlayStore(Context context) {
        try {
            // Tries the store app's market: link first; if no app handles it,
            // ActivityNotFoundException sends the same page to a browser URL.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    public static void shareImage(Context context, String path) {
        share(context, path, "image/*");
    }

    public static void shareVideo(Context context, String path) {
        share(context, path, "video/*");
    }

    private static void share(Context context, String path, String type) {
        // The authority packageName + ".provider" must match the FileProvider declared for the
        // app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the content URI without its own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Saves url into downloadDir as name + ".mp4" (video) or ".jpg" on a background thread, then
     * toasts the outcome on the main thread.
     */
    public static void download(Context context, String url, String name, boolean video) {
        // For example, name "abc" with video true gives downloadDir/abc.mp4, and with video false
        // gives abc.jpg.
        File file = new File(downloadDir, name + (video ? ".mp4" : ".jpg"));
        // Created on the calling thread, but bound to the main looper so the toast is shown from
        // the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status is turned into an IOException, so it lands in the same failure
                // toast as network errors.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // Creates the folder right before the first write; if it already exists, the call
                // has no effect.
                downloadDir.mkdirs();
                // The inner try closes the file sink and the outer one closes the response, even
                // when writing fails.
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                }
                message = context.getString(R.string.download_saved, file.getName());
            } catch (IOException e) {
                e.printStackTrace();
                message = context.getString(R.string.download_failed);
            }
            // message is assigned in both branches, so it is not effectively final; this copy can
            // be captured by the lambda.
            String text = message;
            handler.post(() -> showToast(context, text));
        }).start();
    }
}
