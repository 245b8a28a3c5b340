/*
 * Drives the second home tab, the fragment tagged "tab1", which is reached by tapping tvRec. The
 * tests cover the banner pictures, the four recognition shortcuts that open SelectPhotoActivity
 * with a type, the records kept in RecCollectManager, filtering by tab, deleting and clearing,
 * refreshing on broadcast, and receiver registration when the home is recreated. Records are put
 * into the shared store before openRecTab so that the tab shows them on its first load.
 */
package flc.ast.fragment;

import static flc.ast.ReadTestHelper.click;
import static flc.ast.ReadTestHelper.clickItem;
import static flc.ast.ReadTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.TimeUtils;
import com.shimei.sousuo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.HomeActivity;
import flc.ast.ReadTestHelper;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.activity.SelectPhotoActivityTest;
import flc.ast.activity.rec.RecDetailActivity;
import flc.ast.adapter.RecRecordAdapter;
import flc.ast.bean.RecBean;
import flc.ast.manager.RecCollectManager;

@RunWith(RobolectricTestRunner.class)
public class RecFragmentTest {
    /**
     * The same singleton the fragment reads, so records added here show up in the tab.
     */
    private final RecCollectManager store = RecCollectManager.getInstance();
    private HomeActivity home;
    private View root;

    @Before
    public void setUp() throws ReflectiveOperationException {
        ReadTestHelper.setUp();
    }

    /**
     * The tab fragment exists only after tvRec is tapped, so the click must come before the "tab1"
     * lookup.
     */
    private void openRecTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvRec));
        root = home.getSupportFragmentManager().findFragmentByTag("tab1").requireView();
    }

    /**
     * The cast is needed to reach getItem, which returns the RecBean behind a row.
     */
    private RecRecordAdapter records() {
        return (RecRecordAdapter) ((RecyclerView) root.findViewById(R.id.rvRecord)).getAdapter();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Covers the banner pictures, the four shortcuts, and a recognition run through to its stored
     * record and detail screen.
     */
    @Test
    public void bannerShortcutsAndARecognitionFillTheRecords() throws Exception {
        openRecTab();
        ViewPager2 pager = (ViewPager2) ((ViewGroup) root.findViewById(R.id.bannerRec)).getChildAt(0);
        int[] pictures = {R.drawable.wenzi1, R.drawable.dongwu1, R.drawable.qiche1, R.drawable.zhiwu1};
        for (int k = 0; k < 4; k++) {
            // Each position is bound by hand into a fresh holder, so all four pictures are checked
            // without scrolling the pager.
            RecyclerView.ViewHolder page = pager.getAdapter().createViewHolder(pager, 0);
            pager.getAdapter().bindViewHolder(page, k);
            assertEquals(pictures[k], shadowOf(((ImageView) page.itemView).getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvNoData).getVisibility());
        int[] shortcuts = {R.id.flFontRec, R.id.flAnimRec, R.id.flCarRec, R.id.flPlantRec};
        Intent picker = null;
        for (int k = 0; k < 4; k++) {
            click(root.findViewById(shortcuts[k]));
            picker = shadowOf(home).getNextStartedActivity();
            assertEquals(SelectPhotoActivity.class.getName(), picker.getComponent().getClassName());
            // The shortcuts pass types 2 to 5 in this order: font, animal, car, plant.
            assertEquals(k + 2, picker.getIntExtra("type", 0));
        }
        // Only the last picker intent, the plant one with type 5, is run through to a recognition.
        SelectPhotoActivity select = SelectPhotoActivityTest.pickPhoto(picker, true);
        waitFor(() -> records().getItemCount() == 1);
        assertEquals(View.GONE, root.findViewById(R.id.tvNoData).getVisibility());
        RecBean bean = records().getItem(0);
        assertEquals(5, bean.getRecType());
        assertTrue(bean.getResult().startsWith("plant "));
        RecDetailActivity detail = Robolectric.buildActivity(RecDetailActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        View page = detail.getWindow().getDecorView();
        // The record type also indexes classify_tab_arr, so type 5 shows that array's entry at
        // index 5.
        assertEquals(home.getResources().getStringArray(R.array.classify_tab_arr)[5], text(page, R.id.tvType));
        assertEquals(bean.getResult(), text(page, R.id.tvResult));
        assertEquals(TimeUtils.millis2String(bean.getRecTime(), "yyyy-MM-dd HH:mm"), text(page, R.id.tvDate));
    }

    /**
     * Covers filtering the records by tab and opening a row's detail screen.
     */
    @Test
    public void tabsFilterByTypeAndARowOpensItsDetail() {
        // Three records of types 2, 3 and 3, timed 1000, 2000 and 3000.
        store.add(new RecBean(2, "/p/a.png", "text", 1000));
        store.add(new RecBean(3, "/p/b.png", "cat", 2000));
        store.add(new RecBean(3, "/p/c.png", "dog", 3000));
        openRecTab();
        assertEquals(3, records().getItemCount());
        RecyclerView tabs = root.findViewById(R.id.rvTab);
        // Tab position 3 keeps only type-3 records, newest first, so "dog" (3000) comes before
        // "cat" (2000).
        clickItem(home, tabs, 3, 0);
        waitFor(() -> records().getItemCount() == 2);
        assertEquals("dog", records().getItem(0).getResult());
        assertEquals("cat", records().getItem(1).getResult());
        clickItem(home, tabs, 4, 0);
        // No record has type 4, so the empty view replaces the hidden list.
        waitFor(() -> root.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.rvRecord).getVisibility());
        clickItem(home, tabs, 0, 0);
        assertEquals(3, records().getItemCount());
        // Tab 0 shows all three, newest first (dog, cat, text), so row 1 is "cat"; tapping llBg
        // passes its bean as the "bean" extra.
        clickItem(home, root.findViewById(R.id.rvRecord), 1, R.id.llBg);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(RecDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("cat", ((RecBean) detail.getSerializableExtra("bean")).getResult());
    }

    /**
     * Covers deleting a record after confirmation, clearing all records, and refreshing on
     * broadcast.
     */
    @Test
    public void deleteAfterConfirmAndClear() {
        store.add(new RecBean(3, "/p/b.png", "cat", 2000));
        store.add(new RecBean(4, "/p/c.png", "car", 3000));
        openRecTab();
        // Row 0 is the newer "car" record, so after confirming its delete only "cat" remains.
        clickItem(home, root.findViewById(R.id.rvRecord), 0, R.id.flDelete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.delete_record_tips), shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, records().getItemCount());
        assertEquals("cat", store.getCollectList().get(0).getResult());
        assertEquals(1, store.getCollectList().size());
        // Clear empties the store with no dialog; a second clear with nothing left only shows the
        // no_data_modify_tips toast.
        click(root.findViewById(R.id.tvClear));
        assertTrue(store.getCollectList().isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvNoData).getVisibility());
        click(root.findViewById(R.id.tvClear));
        assertEquals(home.getString(R.string.no_data_modify_tips), ReadTestHelper.toastText());

        store.add(new RecBean(2, "/p/d.png", "text", 4000));
        // A record added straight to the store appears only after this broadcast, which also shows
        // the list again.
        home.sendBroadcast(new Intent("xxd.broadcast.rec.add.delete.rec.type").putExtra("close", true));
        waitFor(() -> records().getItemCount() == 1 && root.findViewById(R.id.rvRecord).getVisibility() == View.VISIBLE);
        clickItem(home, root.findViewById(R.id.rvRecord), 0, R.id.flDelete);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(store.getCollectList().isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvNoData).getVisibility());
    }

    /**
     * After recreate, each of the four actions has exactly one registered receiver, so the old
     * instance's receivers must not remain.
     */
    @Test
    public void recreatingTheHomeKeepsOneReceiverEach() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        click(controller.get().findViewById(R.id.tvRec));
        controller.recreate();
        for (String action : new String[]{"xxd.broadcast.rec.add.delete.rec.type", "xxd.broadcast.recent.add.delete.book.type",
                "xxd.broadcast.collect.add.delete.book.type", "xxd.broadcast.add.delete.novel.refresh.data.type"}) {
            assertEquals(action, 1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                    .filter(r -> r.getIntentFilter().hasAction(action)).count());
        }
    }
}
