/*
 * Builds the reader screen in code, with no layout file. A bold title made from the file name
 * without its extension sits above a scroll view. The scroll view holds the file's whole text,
 * read in onCreate from the path extra. The root is a vertical LinearLayout in which the scroll
 * view takes all the height left below the title.
 */
package com.valtaza.novelreader;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Reader screen: the book's name and its whole text in a scrolling view.
 */
public class NovelReaderActivity extends AppCompatActivity {

    public static final String EXTRA_PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        // 16 dp converted to pixels for this device's density; the title gets twice that as top
        // padding.
        int pad = SizeUtils.dp2px(16);
        TextView tvTitle = new TextView(this);
        // For a path like /sdcard/a/book.txt the title is "book".
        tvTitle.setText(FileUtils.getFileNameNoExtension(path));
        tvTitle.setTextSize(20);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setPadding(pad, pad * 2, pad, pad);
        TextView tvContent = new TextView(this);
        tvContent.setId(android.R.id.text1);
        // Reads the whole file into one string at once, on the main thread, before the screen is
        // shown.
        tvContent.setText(FileIOUtils.readFile2String(path));
        tvContent.setTextSize(17);
        tvContent.setLineSpacing(0, 1.4f);
        tvContent.setPadding(pad, 0, pad, pad);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(tvContent);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Opaque ARGB value, alpha FF.
        root.setBackgroundColor(0xFFF8F1E3);
        root.addView(tvTitle);
        // Height 0 with weight 1 makes the scroll view fill exactly the space under the title, so
        // long text scrolls instead of pushing the layout off screen.
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
