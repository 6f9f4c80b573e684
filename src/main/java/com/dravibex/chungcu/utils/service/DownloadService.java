/*
 * Runs one download per start command. The URL and title are read from static fields, and OkHttp
 * fetches the URL on its own thread. The body is streamed into a file named after the URL's last
 * path segment. finish then posts a toast to the main thread and stops the service for that start
 * id.
 */
package com.dravibex.chungcu.utils.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dravibex.chungcu.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads downloadUrl (set by AppUtils.startDownload) into the app's downloads folder and
 * reports the saved file, or msg_file_not_found, in a toast.
 */
public class DownloadService extends Service {
    /**
     * These fields are static and are read when each start command runs, so they must be set
     * before the service starts. A later start overwrites them.
     */
    public static String downloadUrl;
    public static String downloadTitle;

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The title is copied now because the callback runs later, by which time the static field
        // may have changed.
        final String title = downloadTitle;
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Saves to the app's own downloads folder, or to its cache folder when that folder is
        // unavailable. For example, a URL ending in /files/bill.pdf is saved as bill.pdf.
        final File file = new File(dir != null ? dir : getCacheDir(), Uri.parse(downloadUrl).getLastPathSegment());
        new OkHttpClient().newCall(new Request.Builder().url(downloadUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(startId, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    finish(startId, null);
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                    // The toast shows the title on one line and the absolute path on the next, or
                    // only the path when the title is empty.
                    finish(startId, (TextUtils.isEmpty(title) ? "" : title + "\n") + file.getAbsolutePath());
                } catch (IOException e) {
                    finish(startId, null);
                }
            }
        });
        return START_NOT_STICKY;
    }

    /**
     * OkHttp callbacks run off the main thread, so the toast and the stop are posted to the main
     * looper.
     */
    private void finish(final int startId, final String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast.makeText(this, message != null ? message : getString(R.string.msg_file_not_found), Toast.LENGTH_LONG).show();
            // stopSelf(startId) stops the service only if no newer start has arrived since, so
            // overlapping downloads keep it running.
            stopSelf(startId);
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
