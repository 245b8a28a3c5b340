/*
 * Tests the Altimeter singleton directly. Each test resets the singleton and its store, registers
 * shadow accelerometer and magnetometer sensors, starts listening and records every step change.
 * measureAt feeds a tilt reading, calls executeMeasure and idles the main looper. shownRet reads
 * the AltimeterRet handed to AltimeterRetActivity once a measurement completes.
 */
package com.valtaza.camera.kit.height;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.shimei.sousuo.R;

import flc.ast.ReadTestHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AltimeterTest {
    private final List<AltimeterStep> steps = new ArrayList<>();
    private Altimeter altimeter;
    private Activity activity;

    /** A fresh process: no Altimeter yet, the stored values kept unless cleared. */
    static void newProcess(boolean clearStore) throws Exception {
        // Clears the private static sInstance by reflection, so the next getInstance builds a
        // fresh Altimeter.
        Field field = Altimeter.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        field.set(null, null);
        if (clearStore) {
            // Passing true clears the altimeter store with commit, so the values are gone before
            // the next step runs.
            SPUtils.getInstance("altimeter").clear(true);
        }
    }

    static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    static void addSensors() {
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    /** What the phone's sensors send when its camera points {@code degree} up from straight down. */
    static void tilt(double degree) {
        // Gravity is split by the angle: at 0 degrees all 9.81 lies on z and at 90 all on y. For
        // example, 60 degrees gives y of about 8.50 and z of about 4.91.
        double r = Math.toRadians(degree);
        send(Sensor.TYPE_ACCELEROMETER, 0f, (float) (9.81 * Math.sin(r)), (float) (9.81 * Math.cos(r)));
        // A fixed magnetic reading goes with every tilt, so both registered sensors have delivered
        // a value.
        send(Sensor.TYPE_MAGNETIC_FIELD, 20f, 0f, -40f);
    }

    private static void send(int type, float... values) {
        Sensor sensor = sensors().getDefaultSensor(type);
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).setTimestamp(1).build());
    }

    @Before
    public void setUp() throws Exception {
        newProcess(true);
        addSensors();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        altimeter = Altimeter.getInstance();
        altimeter.startListenSensor();
        // The listener records the steps and supplies the activity used for toasts and for
        // starting the result screen.
        altimeter.setListener(new Altimeter.AltimeterStepListener() {
            @Override
            public void onStepChanged(AltimeterStep step) {
                steps.add(step);
            }

            @Override
            public Context getContext() {
                return activity;
            }
        });
    }

    private void measureAt(double degree) {
        tilt(degree);
        altimeter.executeMeasure();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AltimeterRet shownRet() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AltimeterRetActivity.class.getName(), intent.getComponent().getClassName());
        // The result travels as a Serializable extra named ret.
        return (AltimeterRet) intent.getSerializableExtra("ret");
    }

    @Test
    public void offGroundHeightFromGroundBottomAndTop() {
        altimeter.setAltimeterType(AltimeterType.NOT_IN_GROUND);
        altimeter.setHumanHeight(180f);
        measureAt(45);
        measureAt(100);
        measureAt(135);
        // eye at 144 = distance; bottom at 144 + 144 * tan 10, top at 144 + 144 above the floor
        assertEquals(144f - 144f * (float) Math.tan(Math.toRadians(10)), shownRet().destHeight, 0.05f);
        // The first entry comes before any measure and the second from the mode switch. The last
        // is the reset to the mode's first step after the result.
        assertEquals(Arrays.asList(AltimeterStep.BOTTOM, AltimeterStep.GROUND, AltimeterStep.BOTTOM,
                AltimeterStep.TOP, AltimeterStep.GROUND), steps);
    }

    @Test
    public void rejectedAnglesShowTheirTipAndKeepTheStep() {
        // A reading of 95 fails as a bottom, and 50 fails as a top after a bottom at 60. After the
        // switch, 100 fails as ground and 55 fails as a bottom after ground at 60. Refused
        // readings add nothing to steps.
        measureAt(95);
        assertEquals(activity.getString(R.string.ck_mz_bottom_tip), ReadTestHelper.toastText());
        measureAt(60);
        measureAt(50);
        assertEquals(activity.getString(R.string.ck_mz_top_tip), ReadTestHelper.toastText());
        // Switching mode in the middle of a measurement restarts at the ground step.
        altimeter.setAltimeterType(AltimeterType.NOT_IN_GROUND);
        measureAt(100);
        assertEquals(activity.getString(R.string.ck_mz_ground_tip), ReadTestHelper.toastText());
        measureAt(60);
        measureAt(55);
        assertEquals(activity.getString(R.string.ck_mz_bottom_tip), ReadTestHelper.toastText());
        // No measurement completed, so no result screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Arrays.asList(AltimeterStep.BOTTOM, AltimeterStep.TOP, AltimeterStep.GROUND,
                AltimeterStep.BOTTOM), steps);
    }

    @Test
    public void previousStepsBackOneReading() {
        altimeter.setAltimeterType(AltimeterType.NOT_IN_GROUND);
        // Previous on the first step changes nothing and adds no step entry.
        altimeter.executePre();
        measureAt(45);
        measureAt(100);
        // Going back from top to bottom keeps the ground reading, so the reading at 80 replaces
        // the bottom taken at 100.
        altimeter.executePre();
        measureAt(80);
        measureAt(135);
        // the ground reading stays: distance = eye = 136; bottom 136 - 136 * tan 10, top 272
        assertEquals(136f + 136f * (float) Math.tan(Math.toRadians(10)), shownRet().destHeight, 0.05f);
        assertEquals(Arrays.asList(AltimeterStep.BOTTOM, AltimeterStep.GROUND, AltimeterStep.BOTTOM,
                AltimeterStep.TOP, AltimeterStep.BOTTOM, AltimeterStep.TOP, AltimeterStep.GROUND), steps);
    }
}
