/*
 * Drives AltimeterDefActivity under Robolectric through the camera permission request, the
 * bottom-then-top measuring steps with their pictures and result screen, the mode switch and the
 * height dialog. Each test starts with cleared stored values and shadow sensors from
 * AltimeterTest's helpers. A tilt reading is fed before each measure click, and newProcess(false)
 * stands for a restart so that saved settings can be checked.
 */
package com.valtaza.camera.kit.height;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.shimei.sousuo.R;

import flc.ast.ReadTestHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AltimeterDefActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AltimeterDefActivity activity;

    @Before
    public void setUp() throws Exception {
        // Clearing the store gives each test the defaults, here 170 cm and the in-ground mode.
        AltimeterTest.newProcess(true);
        AltimeterTest.addSensors();
    }

    private void start() {
        Intent intent = new Intent(app, AltimeterDefActivity.class);
        // Checks that the activity resolves from the manifest before building it.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        activity = Robolectric.buildActivity(AltimeterDefActivity.class, intent).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs posted work, such as toasts and started activities, before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int stepPicture() {
        ImageView ivStep = activity.findViewById(R.id.ivStep);
        // Identifies the step picture by the drawable resource it was created from.
        return shadowOf(ivStep.getDrawable()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void measureTakesBottomThenTopAndShowsTheHeight() {
        start();
        // The first started activity is UtilsTransActivity, which hosts the runtime permission
        // request; building it lets the test read which permissions were asked for.
        Intent ask = shadowOf(app).getNextStartedActivity();
        UtilsTransActivity asking = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(asking).getLastRequestedPermission().requestedPermissions);
        assertEquals(R.drawable.ic_ck_bx_dibu, stepPicture());
        // At 95 degrees the bottom reading is refused with its tip, and the step stays at bottom.
        AltimeterTest.tilt(95);
        click(R.id.measureView);
        assertEquals(activity.getString(R.string.ck_mz_bottom_tip), ReadTestHelper.toastText());
        assertEquals(R.drawable.ic_ck_bx_dibu, stepPicture());
        AltimeterTest.tilt(60);
        click(R.id.measureView);
        assertEquals(R.drawable.ic_ck_bx_dingbu, stepPicture());
        // Previous goes back from top to bottom, so the bottom reading has to be taken again.
        click(R.id.previousView);
        assertEquals(R.drawable.ic_ck_bx_dibu, stepPicture());
        click(R.id.measureView); // the bottom again, still at 60
        AltimeterTest.tilt(120);
        // A valid top reading completes the measurement, resets the step to bottom and opens the
        // result screen.
        click(R.id.measureView);
        assertEquals(R.drawable.ic_ck_bx_dibu, stepPicture());

        Intent shown = shadowOf(app).getNextStartedActivity();
        AltimeterRetActivity ret = Robolectric.buildActivity(AltimeterRetActivity.class, shown).setup().get();
        // With 170 cm the eye sits at 136 cm. A bottom reading at 60 degrees gives a distance of
        // 136 times tan 60, about 235.6. The top at 120 degrees, 30 above level, adds 235.6 times
        // tan 30, which is 136. So 136 plus 136 gives 272.0.
        assertEquals("物体高度：272.0 cm", ((TextView) ret.findViewById(R.id.tvHeight)).getText().toString());
    }

    @Test
    public void modeToggleSwitchesStepsAndIsKeptForTheNextStart() throws Exception {
        start();
        // In-ground is the mode shown after a cleared store.
        assertTrue(activity.findViewById(R.id.inGroundView).isSelected());
        click(R.id.typeView);
        assertTrue(activity.findViewById(R.id.notInGroundView).isSelected());
        assertFalse(activity.findViewById(R.id.inGroundView).isSelected());
        assertEquals(R.drawable.ic_ck_bx_ground, stepPicture());
        AltimeterTest.tilt(60);
        click(R.id.measureView);
        assertEquals(R.drawable.ic_ck_bx_dibu, stepPicture());

        activity.finish();
        // A restart that keeps the store brings back the chosen mode and its first step, the
        // ground picture.
        AltimeterTest.newProcess(false);
        start();
        assertTrue(activity.findViewById(R.id.notInGroundView).isSelected());
        assertEquals(R.drawable.ic_ck_bx_ground, stepPicture());
    }

    @Test
    public void heightDialogSetsTheHeightAndHelpDialogCloses() throws Exception {
        start();
        assertEquals("身高(cm)：170", text(R.id.tvHumanHeight));
        click(R.id.inputHeightView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvConfirm).performClick();
        // An empty field is refused with a toast, and the dialog stays open.
        assertEquals(activity.getString(R.string.ck_input_height_empty), ReadTestHelper.toastText());
        assertTrue(dialog.isShowing());
        // Resetting the toasts makes the next check see only the new toast.
        ShadowToast.reset();
        ((EditText) dialog.findViewById(R.id.etHeight)).setText(".");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals(activity.getString(R.string.ck_input_height_empty), ReadTestHelper.toastText());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etHeight)).setText("180");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("身高(cm)：180", text(R.id.tvHumanHeight));

        click(R.id.helpView);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof AltimeterHelpDialog && help.isShowing());
        help.findViewById(R.id.tvOk).performClick();
        assertFalse(help.isShowing());

        activity.finish();
        AltimeterTest.newProcess(false);
        start();
        // The entered height survives the restart because it is stored.
        assertEquals("身高(cm)：180", text(R.id.tvHumanHeight));
    }
}
