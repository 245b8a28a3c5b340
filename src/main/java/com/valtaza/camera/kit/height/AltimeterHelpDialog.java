/*
 * Shows the altimeter's usage help from a layout; its OK button does nothing but dismiss the
 * dialog.
 */
package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.shimei.sousuo.R;

/**
 * 测高仪使用说明
 */
public class AltimeterHelpDialog extends Dialog {
    public AltimeterHelpDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_ck_altimeter_help);
        findViewById(R.id.tvOk).setOnClickListener(v -> dismiss());
    }
}
