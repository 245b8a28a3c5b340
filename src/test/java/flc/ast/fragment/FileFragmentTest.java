/*
 * Runs the home file tab's storage scan over four files and checks how it groups documents. A
 * ProgressDialog with the file_loading text shows during the scan and closes when the list fills.
 * The first tab lists three files, so the PNG under DCIM is left out. Tab 4 narrows the list to
 * b.pdf, which opens through a chooser. Running FileRefreshTask directly with selectPos 5 checks
 * that the results follow the tab chosen when the scan ends.
 */
package flc.ast.fragment;

import static flc.ast.ReadTestHelper.click;
import static flc.ast.ReadTestHelper.clickItem;
import static flc.ast.ReadTestHelper.waitFor;
import static flc.ast.ReadTestHelper.writeFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.shimei.sousuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.ReadTestHelper;
import flc.ast.adapter.DocFolderAdapter;

@RunWith(RobolectricTestRunner.class)
public class FileFragmentTest {

    @Test
    public void scanShowsDocumentsByKindAndOpensOne() throws Exception {
        // Called inside the test because the class has no @Before.
        ReadTestHelper.setUp();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File storage = Environment.getExternalStorageDirectory();
        writeFile(new File(storage, "Documents/a.docx"), "a");
        // Nested under old, so listing b.pdf shows that the scan enters subfolders.
        writeFile(new File(storage, "Documents/old/b.pdf"), "b");
        writeFile(new File(storage, "c.txt"), "c");
        writeFile(new File(storage, "DCIM/d.png"), "d");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvFile));
        FileFragment fragment = (FileFragment) home.getSupportFragmentManager().findFragmentByTag("tab2");
        RecyclerView files = fragment.requireView().findViewById(R.id.rvFileList);
        // Read right after the tab opens, while the scan still runs, so the latest dialog is the
        // loading one.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.file_loading), shadowOf((ProgressDialog) loading).getMessage().toString());
        // Three files expected: a.docx, b.pdf and c.txt, without d.png.
        waitFor(() -> files.getAdapter().getItemCount() == 3);
        assertFalse(loading.isShowing());

        // Row 4 of rvFileTab filters to PDFs here: afterwards only b.pdf remains.
        clickItem(home, fragment.requireView().findViewById(R.id.rvFileTab), 4, 0);
        DocFolderAdapter adapter = (DocFolderAdapter) files.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("b.pdf", adapter.getItem(0).getName());
        clickItem(home, files, 0, 0);
        // The tapped file opens through a chooser that wraps ACTION_VIEW.
        Intent view = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("b.pdf", view.getData().getLastPathSegment());

        // A scan that ends while tab 5 (TXT) is chosen shows that tab's files.
        fragment.mRecTabAdapter.selectPos = 5;
        // run is called on the test thread with no looper idling, so the assertions read what run
        // itself put into the adapter.
        new FileRefreshTask(fragment).run();
        assertEquals(1, adapter.getItemCount());
        assertEquals("c.txt", adapter.getItem(0).getName());
    }
}
