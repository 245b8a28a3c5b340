/*
 * Measures an object's height from the phone's tilt. onSensorChanged combines accelerometer and
 * magnetometer readings into a pitch angle: 0 points straight down, 90 is level and more than 90
 * points upward. Each executeMeasure call takes the angle for the current step through takeGround,
 * takeBottom or takeTop and advances a step counter. The values build up in a MeasureProcess,
 * where eye height is 0.8 times the stored human height. takeTop turns the result into an
 * AltimeterRet and opens AltimeterRetActivity. One shared instance keeps the mode, human height
 * and first-use flag in "altimeter" preferences and tells step and height listeners about changes.
 */
package com.valtaza.camera.kit.height;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.shimei.sousuo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 测高仪
 * <p>
 * 单例类
 * <p>
 * 提供两种模式，一种适用于"物体落地"，另一种适用于"物体不落地"
 * <p>
 * 物体落地模式有2步：
 * <p>
 * 1.第一步测量底部 <br/>
 * 2.第二步测量顶部，即为最终高度 <br/>
 * <p>
 * 物体不落地模式有3步：测量地面、底部、顶部 <br/>
 */
@Keep
public class Altimeter implements SensorEventListener {

    /**
     * Created lazily by getInstance; every caller shares this one measurement state.
     */
    private static Altimeter sInstance;

    private SPUtils spUtils;

    /**
     * Loads the saved settings, with defaults of 170, first use and IN_GROUND mode; valueOf throws
     * if the saved name matches no AltimeterType constant.
     */
    private Altimeter() {
        spUtils = SPUtils.getInstance("altimeter");
        humanHeight = spUtils.getFloat("key_human_height", 170f);
        isFirstUse = spUtils.getBoolean("key_first_use", true);

        String typeName = AltimeterType.IN_GROUND.name();
        typeName = spUtils.getString("key_altimeter_type", typeName);
        mAltimeterType = AltimeterType.valueOf(typeName);
    }

    public static synchronized Altimeter getInstance() {
        if (sInstance == null) {
            sInstance = new Altimeter();
        }
        return sInstance;
    }

    /**
     * Height listeners get the height truncated to int, so 170.9 arrives as 170.
     */
    private void notifyHeightChanged(int height) {
        for (Altimeter.HeightChangeListener heightChangeListener : heightChangeListeners) {
            heightChangeListener.onHeightChanged(height);
        }
    }

    /**
     * Returns false and shows a hint, leaving the step unchanged, when the angle cannot be used.
     */
    private boolean takeBottom() {
        final int TIP_RES = R.string.ck_mz_bottom_tip;
        if (mAltimeterType == AltimeterType.NOT_IN_GROUND) {
            if (mProcess == null) {
                throw new RuntimeException("在\"物体非落地\"模式中，您必须先调用takeGround方法后方可调用takeBottom");
            }
            // In NOT_IN_GROUND mode the bottom must not lie steeper below than the ground point,
            // so its angle has to be at least the ground angle.
            if (this.mPitchAngle < mProcess.groundAngle) {
                ToastUtils.showShort(TIP_RES);
                return false;
            }
            mProcess.bottomAngle = this.mPitchAngle;
            float dh = 0;
            // dh is how far the line of sight drops over destDistance. At exactly 90 degrees it
            // stays 0 because the sight line is level; above 90 it becomes negative because the
            // line rises.
            if (this.mPitchAngle < 90) {
                dh = (float) (mProcess.destDistance / tan(this.mPitchAngle));
            } else if (this.mPitchAngle > 90) {
                dh = -(float) (mProcess.destDistance * tan(this.mPitchAngle - 90));
            }
            // Height of the object's bottom above the ground. Example: eye 136 (human 170), ground
            // angle 45 gives distance 136; bottom at 60 degrees gives dh = 136 / 1.732 ≈ 78.5, so
            // the offset is ≈ 57.5.
            mProcess.bottomOffset = mProcess.getEyeHeight() - dh;
        } else {
            // At 90 degrees or more the sight line never meets the ground, so no distance can be
            // worked out.
            if (this.mPitchAngle >= 90) {
                ToastUtils.showShort(TIP_RES);
                return false;
            }
            mProcess = new MeasureProcess();
            mProcess.humanHeight = getHumanHeight();
            mProcess.bottomAngle = this.mPitchAngle;
            // Horizontal distance from the bottom angle. Example: eye 136 at 60 degrees gives 136
            // * 1.732 ≈ 235.6.
            mProcess.destDistance = (float) (mProcess.getEyeHeight() * tan(mProcess.bottomAngle));
        }
        return true;
    }

    private boolean takeGround() {
        final int TIP_RES = R.string.ck_mz_ground_tip;
        // IN_GROUND mode has no ground step; executeMeasure only calls this in the other mode.
        if (mAltimeterType == AltimeterType.IN_GROUND) {
            return false;
        }
        if (this.mPitchAngle >= 90) {
            ToastUtils.showShort(TIP_RES);
            return false;
        }
        mProcess = new MeasureProcess();
        mProcess.humanHeight = getHumanHeight();
        mProcess.groundAngle = this.mPitchAngle;
        // The ground point sets the distance in NOT_IN_GROUND mode; takeBottom then only measures
        // an offset against it.
        mProcess.destDistance = (float) (mProcess.getEyeHeight() * tan(mProcess.groundAngle));
        return true;
    }

    /**
     * Returns null, after showing a hint, if the top is aimed lower than the bottom. On success it
     * clears mProcess, so the next measurement starts fresh.
     */
    private AltimeterRet takeTop() {
        if (mProcess == null) {
            throw new RuntimeException("请先调用takeBottom方法");
        }
        // A bottom offset of 0 is taken to mean takeBottom has not yet run in this mode.
        if (mAltimeterType == AltimeterType.NOT_IN_GROUND && mProcess.bottomOffset == 0) {
            throw new RuntimeException("请先调用takeBottom方法");
        }
        final int TIP_RES = R.string.ck_mz_top_tip;
        if (this.mPitchAngle < mProcess.bottomAngle) {
            ToastUtils.showShort(TIP_RES);
            return null;
        }
        mProcess.topAngle = this.mPitchAngle;
        float dh = 0;
        // Example in IN_GROUND mode with distance 235.6 and eye 136: a top at 120 degrees gives dh
        // = -(235.6 * tan 30) ≈ -136, so the height is 136 + 136 ≈ 272; a top at 80 degrees gives
        // dh ≈ 41.5, so the height is ≈ 94.5.
        if (this.mPitchAngle < 90) {
            dh = (float) (mProcess.destDistance / tan(this.mPitchAngle));
        } else if (this.mPitchAngle > 90) {
            dh = -(float) (mProcess.destDistance * tan(this.mPitchAngle - 90));
        }
        float eyeToTopHeight = mProcess.getEyeHeight() - dh;
        AltimeterRet altimeterRet = new AltimeterRet();
        altimeterRet.humanHeight = mProcess.humanHeight;
        altimeterRet.angleToBottom = mProcess.bottomAngle;
        altimeterRet.angleToTop = mProcess.topAngle;
        altimeterRet.destDistance = mProcess.destDistance;
        // bottomOffset stays 0 in IN_GROUND mode, so the result is the top's height above the
        // ground.
        altimeterRet.destHeight = eyeToTopHeight - mProcess.bottomOffset;
        mProcess = null;
        return altimeterRet;
    }

    /*
     * 单位：度
     */
    private static double tan(float degree) {
        // Math.tan takes radians, so the angle in degrees is converted first.
        return Math.tan(degree * Math.PI / 180);
    }

    /**
     * 测量模式
     */
    private AltimeterType mAltimeterType;

    /**
     * 传感器重力分量的值
     */
    private float[] mGravity = new float[3];

    /**
     * 传感器地磁场分量的值
     */
    private float[] mMagnetic = new float[3];

    /**
     * 手机的方位角
     */
    private float[] mOrientation = new float[3];

    /**
     * 倾斜角度
     */
    private float mPitchAngle;

    /**
     * Height in the same unit the user entered; it sets eye height and comes back in AltimeterRet.
     */
    private float humanHeight;

    private boolean isFirstUse;

    /**
     * Index of the next measuring step: 0 to 1 in IN_GROUND mode and 0 to 2 in NOT_IN_GROUND mode;
     * it returns to 0 after a result.
     */
    private int step = 0;

    /**
     * Null between measurements; takeGround in NOT_IN_GROUND mode, or takeBottom in IN_GROUND
     * mode, creates it.
     */
    private MeasureProcess mProcess;

    private List<Altimeter.HeightChangeListener> heightChangeListeners = new ArrayList<>();

    /**
     * At most one step listener. It also supplies the Context used to open the result screen, so
     * no result screen is opened while this is null.
     */
    public AltimeterStepListener listener;

    public interface HeightChangeListener {
        void onHeightChanged(int value);
    }

    public interface AltimeterStepListener {
        void onStepChanged(AltimeterStep step);

        Context getContext();
    }

    /**
     * Ignores null and listeners that are already registered, so each one is notified at most once
     * per change.
     */
    public void addHeightChangeListener(Altimeter.HeightChangeListener listener) {
        if (listener != null && !heightChangeListeners.contains(listener)) {
            heightChangeListeners.add(listener);
        }
    }

    public void delHeightChangeListener(Altimeter.HeightChangeListener listener) {
        if (listener != null && heightChangeListeners.contains(listener)) {
            heightChangeListeners.remove(listener);
        }
    }

    /**
     * Each call handles the current step only. A rejected angle leaves the step where it is, so
     * the user can aim again and press once more.
     */
    public void executeMeasure() {
        if (mAltimeterType == AltimeterType.IN_GROUND) {
            if (step == 0) {//测量底部
                if (takeBottom()) {
                    step++;
                    if (listener != null) {
                        listener.onStepChanged(AltimeterStep.TOP);
                    }
                }
            } else if (step == 1) {//测量顶部
                AltimeterRet altimeterRet = takeTop();
                if (altimeterRet == null) {
                    return;
                }
                step = 0;
                if (listener != null) {
                    AltimeterRetActivity.showRet(listener.getContext(), altimeterRet);
                    listener.onStepChanged(AltimeterStep.BOTTOM);
                }

            }
        } else {
            if (step == 0) {//测量地
                if (takeGround()) {
                    step++;
                    if (listener != null) {
                        listener.onStepChanged(AltimeterStep.BOTTOM);
                    }
                }
            } else if (step == 1) {//测量底部
                if (takeBottom()) {
                    step++;
                    if (listener != null) {
                        listener.onStepChanged(AltimeterStep.TOP);
                    }
                }
            } else if (step == 2) {//测量顶部
                AltimeterRet altimeterRet = takeTop();
                if (altimeterRet == null) {
                    return;
                }
                step = 0;
                if (listener != null) {
                    AltimeterRetActivity.showRet(listener.getContext(), altimeterRet);
                    listener.onStepChanged(AltimeterStep.GROUND);
                }
            }
        }
    }

    /**
     * Moves the counter back one step without undoing values already stored in mProcess; the next
     * measurement overwrites them.
     */
    public void executePre() {
        if (step <= 0) {
            return;
        }
        step--;
        if (mAltimeterType == AltimeterType.IN_GROUND) {
            if (step == 0) {//测量底部
                if (listener != null) {
                    listener.onStepChanged(AltimeterStep.BOTTOM);
                }
            }
        } else {
            AltimeterStep astep = AltimeterStep.GROUND;
            if (step == 0) {
                astep = AltimeterStep.GROUND;
            } else if (step == 1) {
                astep = AltimeterStep.BOTTOM;
            }
            if (listener != null) {
                listener.onStepChanged(astep);
            }
        }
    }

    public AltimeterType getAltimeterType() {
        return mAltimeterType;
    }

    public float getHumanHeight() {
        return humanHeight;
    }

    public boolean isFirstUse() {
        return isFirstUse;
    }

    /**
     * 传感器变化回调
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each event updates only the vector from its own sensor; the other keeps its latest
        // reading.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, mGravity, 0, 3);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, mMagnetic, 0, 3);
        }
        float[] R = new float[9];
        // Returns false while the readings cannot give a rotation, for example before the first
        // accelerometer reading when mGravity is still zeros; mPitchAngle then keeps its old
        // value.
        boolean success = SensorManager.getRotationMatrix(R, null, mGravity, mMagnetic);
        if (success) {
            SensorManager.getOrientation(R, mOrientation);
            // The absolute pitch is 0 to 90 degrees. A negative gravity z means the screen faces
            // down, so the angle is mirrored to 180 - pitch, past 90. For example, 60 becomes 120.
            mPitchAngle = Math.abs((float) Math.toDegrees(mOrientation[1]));
            if (mGravity[2] < 0.0) {
                mPitchAngle = 90.0f - mPitchAngle + 90.0f;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Changing the mode saves it, restarts at step 0 and reports that mode's first step; picking
     * the same mode does nothing.
     */
    public void setAltimeterType(AltimeterType type) {
        if (mAltimeterType != type) {
            mAltimeterType = type;
            spUtils.put("key_altimeter_type", mAltimeterType.name());
            step = 0;
            AltimeterStep astep = AltimeterStep.BOTTOM;
            if (type == AltimeterType.IN_GROUND) {
                astep = AltimeterStep.BOTTOM;
            } else if (type == AltimeterType.NOT_IN_GROUND) {
                astep = AltimeterStep.GROUND;
            }
            if (listener != null) {
                listener.onStepChanged(astep);
            }
        }
    }

    public void setFirstUse(boolean firstUse) {
        isFirstUse = firstUse;
        spUtils.put("key_first_use", isFirstUse);
    }

    /**
     * An unchanged value is ignored, so listeners are not told about it twice.
     */
    public void setHumanHeight(float humanHeight) {
        if (humanHeight == this.humanHeight) {
            return;
        }
        this.humanHeight = humanHeight;
        spUtils.put("key_human_height", this.humanHeight);
        notifyHeightChanged((int) humanHeight);
    }

    /**
     * Passing null only detaches. A new listener that arrives at step 0 is told the first step so
     * its display matches; if it arrives mid-measurement it is told nothing.
     */
    public void setListener(AltimeterStepListener listener) {
        this.listener = listener;
        if (listener == null) {
            return;
        }
        if (step != 0) {//不是第一步
            return;
        }
        AltimeterStep astep = AltimeterStep.BOTTOM;
        if (mAltimeterType == AltimeterType.IN_GROUND) {
            astep = AltimeterStep.BOTTOM;
        } else if (mAltimeterType == AltimeterType.NOT_IN_GROUND) {
            astep = AltimeterStep.GROUND;
        }
        listener.onStepChanged(astep);
    }

    /**
     * 开始监听传感器
     */
    public void startListenSensor() {
        // Both sensors are needed, since onSensorChanged only gets an angle when it has gravity
        // and magnetic readings together.
        SensorManager sensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 停止监听传感器
     */
    public void stopListenSensor() {
        // Removes this object from every sensor it was registered for.
        SensorManager sensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        sensorManager.unregisterListener(this);
    }

    /**
     * @param destDistance 距离
     * @param groundAngle  到地角度
     * @param bottomAngle  到底部角度
     * @param topAngle     到顶部角度
     */
    public class MeasureProcess {
        /**
         * Copy of the human height taken when the measurement starts, so later changes don't
         * affect it.
         */
        public float humanHeight;

        public float groundAngle;
        public float destDistance;
        public float bottomAngle;
        /**
         * Filled in only by takeBottom in NOT_IN_GROUND mode.
         */
        public float bottomOffset = 0;
        public float topAngle;

        /**
         * 测量时机器离地高度=身高*0.8
         */
        public float getEyeHeight() {
            return humanHeight * 0.8f;
        }
    }
}
