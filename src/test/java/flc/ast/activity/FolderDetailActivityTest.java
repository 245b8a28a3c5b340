/*
 * Tests FolderDetailActivity both as reached from the home file tab and when opened directly on an
 * empty folder. The first test scans storage through the tab2 fragment and taps a row's ivFolder
 * to open the containing folder. It then taps a file and expects a chooser that wraps an
 * ACTION_VIEW intent for it. open goes through FolderDetailActivity.start, so the activity gets
 * the extras the app itself builds.
 */
package flc.ast.activity;

import static flc.ast.ReadTestHelper.click;
import static flc.ast.ReadTestHelper.clickItem;
import static flc.ast.ReadTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shimei.sousuo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.ReadTestHelper;

@RunWith(RobolectricTestRunner.class)
public class FolderDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        ReadTestHelper.setUp();
    }

    /**
     * start is given the application context, so the started intent is read from the application's
     * shadow, not an activity's.
     */
    private FolderDetailActivity open(File folder) {
        FolderDetailActivity.start(RuntimeEnvironment.getApplication(), folder.getPath());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(FolderDetailActivity.class, intent).setup().get();
    }

    @Test
    public void listsFolderFilesAndOpensOne() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Docs");
        ReadTestHelper.writeFile(new File(folder, "a.txt"), "a");
        ReadTestHelper.writeFile(new File(folder, "b.pdf"), "b");
        // Storage is marked mounted before HomeActivity is built, ahead of the file tab's scan.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvFile));
        RecyclerView files = home.getSupportFragmentManager().findFragmentByTag("tab2").requireView().findViewById(R.id.rvFileList);
        // Two rows are expected, one for each file written above.
        waitFor(() -> files.getAdapter().getItemCount() == 2);
        // Row 1's ivFolder opens its folder; both files sit in Docs, so the title below must be
        // Docs.
        clickItem(home, files, 1, R.id.ivFolder);
        Intent intent = shadowOf(home).getNextStartedActivity();
        FolderDetailActivity activity = Robolectric.buildActivity(FolderDetailActivity.class, intent).setup().get();
        assertEquals("Docs", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rvFolderList);
        assertEquals(2, rv.getAdapter().getItemCount());
        clickItem(activity, rv, 0, 0);
        // The file opens through a chooser, so the ACTION_VIEW intent is carried in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        // Comparing with the name shown on row 0 ties the opened URI to the tapped row without
        // depending on list order.
        assertEquals(((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString(),
                uri.getLastPathSegment());
    }

    @Test
    public void emptyFolderShowsNoData() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Empty");
        // An existing folder with no files, so the activity must show tvNoData and hide the list.
        folder.mkdirs();
        FolderDetailActivity activity = open(folder);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvFolderList).getVisibility());
    }
}
