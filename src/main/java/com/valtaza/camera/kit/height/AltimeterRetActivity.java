/*
 * Displays a measurement result. showRet puts the serializable result into an intent extra and
 * starts this screen. onCreate reads the result back and formats its destHeight into the result
 * text.
 */
package com.valtaza.camera.kit.height;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shimei.sousuo.R;

/**
 * 显示测量结果
 */
public class AltimeterRetActivity extends AppCompatActivity {
    private static final String EXTRA_RET = "ret";

    public static void showRet(Context context, AltimeterRet ret) {
        Intent intent = new Intent(context, AltimeterRetActivity.class);
        // The result must be Serializable for this putExtra overload, which is why AltimeterRet
        // implements it.
        intent.putExtra(EXTRA_RET, ret);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ck_altimeter_ret);
        // The cast expects the extra that showRet put in under the same key.
        AltimeterRet ret = (AltimeterRet) getIntent().getSerializableExtra(EXTRA_RET);
        ((TextView) findViewById(R.id.tvHeight)).setText(getString(R.string.ck_ret_height, ret.destHeight));
    }
}
