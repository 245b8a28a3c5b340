/*
 * Covers picking a photo in SelectPhotoActivity and the recognition that follows. The nested Media
 * provider, registered under the "media" authority, answers queries with the paths in PHOTOS.
 * pickPhoto optionally writes the image, registers Media, opens the picker, waits for its single
 * row and taps it. Type 2 must store a RecBean whose text starts with "Image of" and has an MD5
 * line, open RecDetailActivity and broadcast with close set. Type 4 on a path with no file must
 * show the load-failure toast and store, start and broadcast nothing.
 */
package flc.ast.activity;

import static flc.ast.ReadTestHelper.clickItem;
import static flc.ast.ReadTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.shimei.sousuo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import flc.ast.ReadTestHelper;
import flc.ast.activity.rec.RecDetailActivity;
import flc.ast.bean.RecBean;
import flc.ast.manager.RecCollectManager;

@RunWith(RobolectricTestRunner.class)
public class SelectPhotoActivityTest {
    /**
     * Image bytes written to p.png when pickPhoto is asked for a real file.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** The device's media store: answers the photo query with the paths in PHOTOS. */
    public static class Media extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates sees what the test adds; it outlives
         * a test, so pickPhoto clears it first.
         */
        static final List<String> PHOTOS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // addRow needs one value per column, so the query's projection must name exactly one
            // column, which receives the path.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : PHOTOS) cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * Only query is exercised; the other operations report that nothing was done.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts one photo in the media store (a PNG, or a path with no file), opens the picker of the intent and picks it. */
    public static SelectPhotoActivity pickPhoto(Intent intent, boolean withFile) throws IOException {
        // A fixed path, so each call uses the same file name.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/p.png");
        if (withFile) {
            photo.getParentFile().mkdirs();
            Files.write(photo.toPath(), PNG);
        }
        Media.PHOTOS.clear();
        Media.PHOTOS.add(photo.getPath());
        // Registers Media under "media", the authority MediaStore URIs use, so the picker's query
        // reaches it.
        Robolectric.setupContentProvider(Media.class, "media");
        SelectPhotoActivity activity = Robolectric.buildActivity(SelectPhotoActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvPhoto);
        // Exactly one row is expected: the path added above.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        clickItem(activity, rv, 0, 0);
        return activity;
    }

    /**
     * The "type" extra selects the recognition that runs; these tests use 2 and 4.
     */
    private static Intent picker(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), SelectPhotoActivity.class).putExtra("type", type);
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        ReadTestHelper.setUp();
    }

    @Test
    public void textPickStoresTheGeneralTextAndOpensDetail() throws IOException {
        SelectPhotoActivity activity = pickPhoto(picker(2), true);
        // The detail screen starts once recognition finishes, so the test waits for it before
        // reading the stored result.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        RecBean bean = RecCollectManager.getInstance().getCollectList().get(0);
        assertEquals(2, bean.getRecType());
        assertTrue(bean.getResult().startsWith("Image of "));
        assertTrue(bean.getResult().contains("\nMD5 "));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecDetailActivity.class.getName(), detail.getComponent().getClassName());
        // get(0) treats this pick's broadcast as the first one sent in the test.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("xxd.broadcast.rec.add.delete.rec.type", broadcast.getAction());
        assertTrue(broadcast.getBooleanExtra("close", false));
    }

    @Test
    public void failedRecognitionShowsItsMessageAndStoresNothing() throws IOException {
        // The media store lists p.png but no file is written, so loading the image must fail.
        SelectPhotoActivity activity = pickPhoto(picker(4), false);
        String fail = activity.getString(stark.common.api.R.string.api_load_img_fail);
        // The failure is visible only as a toast with the api library's load-failure text.
        waitFor(() -> fail.equals(ReadTestHelper.toastText()));
        assertTrue(RecCollectManager.getInstance().getCollectList().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No broadcast at all, so a failed pick leaves other screens untouched.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }
}
