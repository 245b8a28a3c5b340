/*
 * Exercises a category's book list: adding a local text file through the LocalNovelFileActivity
 * picker, opening it in NovelReaderActivity, and leaving the picker with back. Activities are
 * built one at a time and linked by hand. Each started intent is read from the shadow, and the
 * picker's result is fed back with receiveResult. Before each test, ReadTestHelper.setUp clears
 * stored state and grants storage.
 */
package flc.ast.activity;

import static flc.ast.ReadTestHelper.clickItem;
import static flc.ast.ReadTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shimei.sousuo.R;
import com.valtaza.novelreader.NovelReaderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import flc.ast.ReadTestHelper;
import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.bean.ClassifyBean;

@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {

    @Before
    public void setUp() throws Exception {
        ReadTestHelper.setUp();
    }

    @Test
    public void addsPickedFileAndReadsIt() throws Exception {
        File book = ReadTestHelper.writeFile(new File(Environment.getExternalStorageDirectory(), "Books/Moon.txt"), "Moon text");
        // A non-text file in the same folder; the picker is expected to list only Moon.txt, so
        // this checks that other kinds are left out.
        ReadTestHelper.writeFile(new File(Environment.getExternalStorageDirectory(), "Books/cover.jpg"), "x");
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class,
                new Intent().putExtra("classify", new ClassifyBean("Poems", R.drawable.b2, 5L, 1))).setup().get();
        // The title comes from the ClassifyBean's name passed under the "classify" extra.
        assertEquals("Poems", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        ReadTestHelper.click(activity.findViewById(R.id.tvAdd));
        // tvAdd must start the picker for a result; a plain start would leave this null.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LocalNovelFileActivity.class.getName(), pick.intent.getComponent().getClassName());

        LocalNovelFileActivity picker = Robolectric.buildActivity(LocalNovelFileActivity.class, pick.intent).setup().get();
        RecyclerView files = picker.findViewById(R.id.rvNovelList);
        // The list fills after setup, so its count is polled before the exact checks.
        waitFor(() -> files.getAdapter().getItemCount() > 0);
        assertEquals(1, files.getAdapter().getItemCount());
        assertEquals(book, ((LocalNovelAdapter) files.getAdapter()).getItem(0));
        // Tapping row 0 must finish the picker with RESULT_OK and the file's path in the "path"
        // extra.
        clickItem(picker, files, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(book.getPath(), result.getStringExtra("path"));

        // Delivers the picker's result to BookListActivity's onActivityResult as the system would,
        // which must add one book to rvBookList.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        RecyclerView rv = activity.findViewById(R.id.rvBookList);
        assertEquals(1, rv.getAdapter().getItemCount());
        clickItem(activity, rv, 0, 0);
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(NovelReaderActivity.class.getName(), read.getComponent().getClassName());
        NovelReaderActivity reader = Robolectric.buildActivity(NovelReaderActivity.class, read).setup().get();
        // The reader shows the file's contents in android.R.id.text1, which proves the stored path
        // reached it.
        assertEquals("Moon text", ((TextView) reader.findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void pickerBackReturnsNothing() {
        LocalNovelFileActivity picker = Robolectric.buildActivity(LocalNovelFileActivity.class).setup().get();
        // Back without a pick finishes with RESULT_CANCELED, so the caller gets no path.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
