/*
 * Base activity that paints the status bar black on creation and manages one reusable,
 * non-cancelable progress dialog. showLoadingDialog creates the dialog lazily and reuses it after
 * that. dismissLoadingDialog dismisses the dialog and clears the field, and onDestroy calls it so
 * the dialog is dismissed together with the activity. hideLoadingDialog defers that dismissal by
 * 10 ms through a Handler.
 */
package com.valtaza.picselect.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.picselect.dialog.ProgressDialog;

public class BaseSelectActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;
    private Handler mHandler = new Handler();

    /**
     * The color string must be accepted by Color.parseColor, for example "#000000". A bad string,
     * or any other exception, is swallowed, which can leave the bar only partly styled.
     */
    public static void setStatusBarWhite(Activity activity, String color) {
        try {
            Window window = activity.getWindow();
            /*设置状态栏颜色*/
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decor = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decor.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(color));
            // On API 23 and above this call replaces the flags set earlier, dropping LAYOUT_STABLE
            // and keeping only LAYOUT_FULLSCREEN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } catch (Exception e) {

        }
    }

    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes the next showLoadingDialog build a fresh dialog instead of
            // reusing a dismissed one.
            progressDialog = null;
        }
    }

    public void hideLoadingDialog() {
        // Posts to the handler created with the activity, so dismissal runs about 10 ms later on
        // that handler's thread rather than immediately.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
            }
        }, 10);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this, "#000000");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
    }

    public void showLoadingDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }
}
