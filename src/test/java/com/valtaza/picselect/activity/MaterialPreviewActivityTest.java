/*
 * Tests MaterialPreviewActivity against the static MediaSelection lists, which setUp refills with
 * three images and one audio item under a limit of 2. open launches the activity through its start
 * method from a plain activity, so the intent is the one start builds. Type 0 pages the images, 2
 * the audio and 3 is unknown.
 */
package com.valtaza.picselect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.shimei.sousuo.R;
import com.valtaza.picselect.config.PickerConfig;
import com.valtaza.picselect.dialog.ProgressDialog;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaSelection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;

import flc.ast.ReadTestHelper;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaterialPreviewActivityTest {

    @Before
    public void setUp() {
        // The lists are static and outlive each test, so they are emptied before refilling.
        for (List<SelectMediaEntity> list : List.of(MediaSelection.imageList, MediaSelection.audioList, MediaSelection.selectedList)) {
            list.clear();
        }
        for (int i = 0; i < 3; i++) {
            MediaSelection.imageList.add(new SelectMediaEntity("/p/img" + i + ".png", 0));
        }
        MediaSelection.audioList.add(new SelectMediaEntity("/p/a.mp3", 2));
        // PickerConfig is a shared instance, so the limit is set anew for each test.
        PickerConfig.getInstance().maxSelectCount = 2;
    }

    private MaterialPreviewActivity open(int type, int position) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialPreviewActivity.start(caller, type, position);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(MaterialPreviewActivity.class, intent).setup().get();
    }

    private static void select(MaterialPreviewActivity activity, int page) {
        ((ViewPager2) activity.findViewById(R.id.materialPreviewContainer)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.selectContainer).performClick();
    }

    @Test
    public void pagesAndSelectsUpToTheLimit() {
        MaterialPreviewActivity activity = open(0, 1);
        TextView position = activity.findViewById(R.id.tvPosition);
        CheckBox checkbox = activity.findViewById(R.id.checkbox);
        // The position is shown 1-based: opening at index 1 reads 2/3.
        assertEquals("2/3", position.getText().toString());
        select(activity, 1);
        select(activity, 2);
        assertEquals("3/3", position.getText().toString());
        // The selection keeps tap order: item 1, then item 2.
        assertEquals(List.of(MediaSelection.imageList.get(1), MediaSelection.imageList.get(2)), MediaSelection.selectedList);
        select(activity, 0);
        // A third pick over the limit of 2 is refused with a toast, leaving the checkbox clear and
        // the list at two.
        assertEquals("已达到最大选择数量", ReadTestHelper.toastText());
        assertFalse(checkbox.isChecked());
        assertEquals(2, MediaSelection.selectedList.size());
        select(activity, 2);
        // Tapping a selected page unselects it and removes it from the list.
        assertFalse(MediaSelection.imageList.get(2).isChecked());
        assertEquals(List.of(MediaSelection.imageList.get(1)), MediaSelection.selectedList);
    }

    @Test
    public void toggleTellsTheChoiceListener() {
        int[] changes = {0};
        MaterialPreviewActivity.choiceMaterialListener = () -> changes[0]++;
        MaterialPreviewActivity activity = open(0, 0);
        // Counts are taken relative to the value after opening, in case opening already notified
        // the listener.
        int opened = changes[0];
        activity.findViewById(R.id.selectContainer).performClick();
        // Selecting and unselecting each notify once.
        assertEquals(opened + 1, changes[0]);
        activity.findViewById(R.id.selectContainer).performClick();
        assertEquals(opened + 2, changes[0]);
    }

    @Test
    public void audioPageClosesOnTap() {
        MaterialPreviewActivity activity = open(2, 0);
        assertEquals("1/1", ((TextView) activity.findViewById(R.id.tvPosition)).getText().toString());
        activity.findViewById(R.id.ivClosePreview).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownTypeFinishesAtOnce() {
        // An unknown type makes the activity finish during setup.
        assertTrue(open(3, 0).isFinishing());
    }

    @Test
    public void loadingDialogShowsAndHides() {
        MaterialPreviewActivity activity = open(0, 0);
        activity.showLoadingDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        activity.hideLoadingDialog();
        // The looper is advanced 10 ms so that any posted or delayed dismiss has run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertFalse(dialog.isShowing());
    }
}
