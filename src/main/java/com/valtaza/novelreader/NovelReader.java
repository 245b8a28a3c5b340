/*
 * Opens a text file in the reader screen by passing the file's path as an intent extra; the reader
 * screen reads the file itself.
 */
package com.valtaza.novelreader;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * Entry of the txt reader.
 */
public class NovelReader {

    public static void openBook(Context context, File file) {
        Intent intent = new Intent(context, NovelReaderActivity.class);
        intent.putExtra(NovelReaderActivity.EXTRA_PATH, file.getPath());
        context.startActivity(intent);
    }
}
