/*
 * Downloads one url to a file with a shared OkHttp client and reports each event to a callback on
 * the main thread. A caller builds a Task with newTask, sets url, fileName and optionally
 * saveToPublic, then calls start. start fires onStart and enqueues the request. The background
 * response handler copies the body to disk, posts onProgress at each new whole percent, then posts
 * onComplete, or onFail on any error. The client is created once, on first use, and reused by
 * every task.
 */
package com.valtaza.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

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
import okhttp3.ResponseBody;
import stark.common.basic.retrofit.BaseApi;

/**
 * Downloads a url into getExternalFilesDir(null)/Download/fileName (or the public Download folder
 * with saveToPublic(true)); the callback runs on the main thread.
 */
public class Downloader {

    /**
     * Built lazily by getClient and then shared by all tasks.
     */
    private static OkHttpClient sClient;

    public static Task newTask(Context context) {
        return new Task(context);
    }

    /**
     * Synchronized so that two tasks starting at once on different threads still create only one
     * client.
     */
    private static synchronized OkHttpClient getClient() {
        if (sClient == null) sClient = BaseApi.newClientBuilder().build();
        return sClient;
    }

    public interface ICallback {
        /**
         * start always passes 1, since a Task downloads a single file.
         */
        void onStart(int totalTaskCount);

        /**
         * progress is a whole percent; it stays 0 throughout when the server gives no length.
         */
        void onProgress(long curByte, long totalByte, int progress);

        void onFail(FailCause failCause);

        void onComplete(@NonNull Uri fileUri);
    }

    public static class Task {
        private final Context context;
        private String url;
        private String fileName;
        private boolean toPublic;

        private Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean toPublic) {
            this.toPublic = toPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            // Handler bound to the main looper, so every callback is posted to the main thread
            // whatever thread calls start or runs the response.
            Handler handler = new Handler(Looper.getMainLooper());
            // The target path is fixed here, so calling the setters after start doesn't affect a
            // running download.
            File dir = toPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    : new File(context.getExternalFilesDir(null), "Download");
            File file = new File(dir, fileName);
            // onStart runs synchronously on the caller's thread, before the request is queued.
            callback.onStart(1);
            getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Failure before any response, such as no connection. The IOException is not
                    // passed on, because FailCause carries no data.
                    handler.post(() -> callback.onFail(new FailCause()));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try (ResponseBody body = response.body()) {
                        // A non-2xx status becomes an IOException, so it takes the same path as a
                        // read error: the file is deleted and onFail is posted.
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        // The result of mkdirs is ignored. If the folder can't be made, opening
                        // the FileOutputStream throws FileNotFoundException, which the catch below
                        // handles.
                        dir.mkdirs();
                        // contentLength is -1 when the response declares no length.
                        long total = body.contentLength();
                        long cur = 0;
                        int last = -1;
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) != -1; ) {
                                out.write(buf, 0, n);
                                cur += n;
                                // Multiplying in long before dividing avoids int overflow on large
                                // files. For example, 4096 of 10000 bytes gives 409600 / 10000 =
                                // 40.
                                int progress = total > 0 ? (int) (cur * 100 / total) : 0;
                                // Posting only when the whole percent changes keeps main-thread
                                // messages to about one per percent instead of one per 8 KB chunk.
                                if (progress != last) {
                                    last = progress;
                                    // The count is copied to a final local so the lambda posts
                                    // this chunk's value, not cur as it is later.
                                    long curByte = cur;
                                    handler.post(() -> callback.onProgress(curByte, total, progress));
                                }
                            }
                        }
                        // Posted after the inner try-with-resources has closed both streams, so
                        // the file is fully written when onComplete runs.
                        handler.post(() -> callback.onComplete(Uri.fromFile(file)));
                    } catch (IOException e) {
                        // Removes whatever was written under this name, so a failed download
                        // leaves no partial file.
                        file.delete();
                        handler.post(() -> callback.onFail(new FailCause()));
                    }
                }
            });
        }
    }
}
