/*
 * Screen that drives the shared Altimeter. initData starts the sensors, registers a step listener
 * that swaps the step image and lends this activity as the context for the result screen, and
 * registers the activity for height changes. initView binds the camera preview to the lifecycle
 * and wires the buttons for measuring, going back a step, switching mode, help and entering a
 * height. onDestroy undoes all three registrations, because the singleton outlives the activity.
 */
package com.valtaza.camera.kit.height;

import android.Manifest;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.shimei.sousuo.R;
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> implements Altimeter.HeightChangeListener {

    @Override
    public int onCreate() {
        return R.layout.activity_ck_altimeter_def;
    }

    @Override
    public void initData() {
        Altimeter.getInstance().startListenSensor();

        // If the altimeter is at step 0, setListener calls onStepChanged at once, so the step
        // image is set straight away.
        Altimeter.getInstance().setListener(new Altimeter.AltimeterStepListener() {

            @Override
            public void onStepChanged(@NonNull AltimeterStep step) {
                if (step == AltimeterStep.GROUND) {
                    mDataBinding.ivStep.setImageResource(R.drawable.ic_ck_bx_ground);
                } else if (step == AltimeterStep.BOTTOM) {
                    mDataBinding.ivStep.setImageResource(R.drawable.ic_ck_bx_dibu);
                } else if (step == AltimeterStep.TOP) {
                    mDataBinding.ivStep.setImageResource(R.drawable.ic_ck_bx_dingbu);
                }
            }

            @Override
            public Context getContext() {
                return AltimeterDefActivity.this;
            }

        });

        // 高度变化
        Altimeter.getInstance().addHeightChangeListener(this);
    }

    @Override
    public void initView() {
        reqPermission();

        // Lets the camera view open and close along with this activity's lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this);

        mDataBinding.backView.setOnClickListener(view -> onBackClick(this, view));
        mDataBinding.helpView.setOnClickListener(view -> onHelpClick(this, view));
        mDataBinding.typeView.setOnClickListener(view -> onTypeToggleClick(this, view));

        // Marks the selected mode view from the stored mode before any toggle.
        updateAltimeterType();

        mDataBinding.measureView.setOnClickListener(AltimeterDefActivity::onMeasureClick);
        // Goes back one step in the singleton; the image changes through the step listener, not
        // here.
        mDataBinding.previousView.setOnClickListener(v -> Altimeter.getInstance().executePre());

        // Shows the stored height rounded to the nearest whole number; later updates come from
        // onHeightChanged.
        mDataBinding.tvHumanHeight.setText(getText(R.string.ck_human_height) + String.valueOf(Math.round(Altimeter.getInstance().getHumanHeight())));

        mDataBinding.inputHeightView.setOnClickListener(view -> onHeightInputClick(this, view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Altimeter.getInstance().stopListenSensor();
        Altimeter.getInstance().delHeightChangeListener(this);
        // Drops the references the singleton holds, so it no longer calls into this destroyed
        // activity.
        Altimeter.getInstance().setListener(null);
    }

    private void updateAltimeterType() {
        if (Altimeter.getInstance().getAltimeterType() == AltimeterType.IN_GROUND) {
            mDataBinding.inGroundView.setSelected(true);
            mDataBinding.notInGroundView.setSelected(false);
        } else {
            mDataBinding.inGroundView.setSelected(false);
            mDataBinding.notInGroundView.setSelected(true);
        }
    }

    private void reqPermission() {
        // Asks for camera permission for the preview; both callbacks are empty, so nothing here
        // reacts to the answer.
        PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.CAMERA);
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {

            }
        });
        permissionUtils.request();
    }

    private void showHelpDialog() {
        AltimeterHelpDialog dialog = new AltimeterHelpDialog(this);
        dialog.show();
    }

    private void showInputHeightDialog() {
        AltimeterInputHeightDialog inputHeightDialog = new AltimeterInputHeightDialog(this);
        inputHeightDialog.show();
    }

    @Override
    public void onHeightChanged(int height) {
        // Receives the new height as a truncated int from Altimeter.setHumanHeight.
        mDataBinding.tvHumanHeight.setText(getText(R.string.ck_human_height) + String.valueOf(height));
    }


    // -----> 事件处理

    public static void onTypeToggleClick(AltimeterDefActivity activity, View view) {
        // setAltimeterType resets the step and tells the step listener, so only the selection
        // state is refreshed here.
        if (Altimeter.getInstance().getAltimeterType() == AltimeterType.IN_GROUND) {
            Altimeter.getInstance().setAltimeterType(AltimeterType.NOT_IN_GROUND);
        } else {
            Altimeter.getInstance().setAltimeterType(AltimeterType.IN_GROUND);
        }
        activity.updateAltimeterType();
    }

    public static void onHelpClick(AltimeterDefActivity activity, View view) {
        activity.showHelpDialog();
    }

    public static void onBackClick(AltimeterDefActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * All measuring state lives in the singleton, so this handler needs no activity reference.
     */
    public static void onMeasureClick(View view) {
        Altimeter.getInstance().executeMeasure();
    }

    public static void onHeightInputClick(AltimeterDefActivity activity, View view) {
        activity.showInputHeightDialog();
    }
}
