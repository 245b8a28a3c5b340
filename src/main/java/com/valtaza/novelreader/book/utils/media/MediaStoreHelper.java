/*
 * Lists every .txt file under the external storage root, including subfolders, on a new background
 * thread, then posts the list to the callback on the main thread.
 */
package com.valtaza.novelreader.book.utils.media;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

/**
 * Finds the book (.txt) files under external storage off the main thread and delivers them on it.
 */
public class MediaStoreHelper {

    public interface MediaResultCallback {
        void onResultCallback(List<File> files);
    }

    public static void getAllBookFile(FragmentActivity activity, MediaResultCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The suffix check is case-sensitive, so a file named BOOK.TXT is not matched; the
            // final true makes the listing recurse into subfolders.
            List<File> files = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                    file -> file.getName().endsWith(".txt"), true);
            // Posting through the main-looper handler lets the callback touch views directly.
            handler.post(() -> callback.onResultCallback(files));
        }).start();
    }
}
