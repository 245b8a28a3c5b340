/*
 * Reads a height from the dialog's text field and, on confirm, stores it in the shared Altimeter
 * instance before closing. An entry that doesn't parse shows a toast and leaves the dialog open
 * for another try.
 */
package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.shimei.sousuo.R;

/**
 * 输入身高，确定后交给Altimeter
 */
public class AltimeterInputHeightDialog extends Dialog {
    public AltimeterInputHeightDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_ck_altimeter_input_height);
        EditText etHeight = findViewById(R.id.etHeight);
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            float height;
            try {
                // Input such as "170.5" parses to 170.5f. A NumberFormatException sends control to
                // the toast branch before anything is stored.
                height = Float.parseFloat(etHeight.getText().toString().trim());
            } catch (NumberFormatException e) {
                // Empty, or no number, such as "." that the decimal keyboard allows.
                ToastUtils.showShort(R.string.ck_input_height_empty);
                return;
            }
            // The value goes into the Altimeter singleton, so whatever reads the human height
            // there afterwards sees this entry.
            Altimeter.getInstance().setHumanHeight(height);
            dismiss();
        });
    }
}
