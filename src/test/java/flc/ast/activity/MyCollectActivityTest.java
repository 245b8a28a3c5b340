/*
 * Walks MyCollectActivity from the home screen. Two books saved in ResCollectManager before the
 * activity is built must be listed, and a row tap opens the downloaded file. Each collect-icon tap
 * removes one book until the empty view shows, and tvAdd closes the screen. ResCollectManager is
 * shared state, read both by the screen and by the assertions.
 */
package flc.ast.activity;

import static flc.ast.ReadTestHelper.click;
import static flc.ast.ReadTestHelper.clickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shimei.sousuo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.ReadTestHelper;
import flc.ast.manager.ResCollectManager;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Before
    public void setUp() throws Exception {
        ReadTestHelper.setUp();
    }

    @Test
    public void listsCollectedBooksRemovesReadsAndCloses() throws Exception {
        ResCollectManager.getInstance().add(ReadTestHelper.res("1", "One", "http://res.example/1.txt"));
        ResCollectManager.getInstance().add(ReadTestHelper.res("2", "Two", "http://res.example/2.txt"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvMyCollect));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCollectActivity.class.getName(), intent.getComponent().getClassName());
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvCollectList);
        assertEquals(2, rv.getAdapter().getItemCount());

        // The book file is written under the app's external files dir in Download, after the list
        // is built but before the tap.
        File file = ReadTestHelper.writeFile(new File(activity.getExternalFilesDir(null), "Download/novel2.txt"), "Two");
        clickItem(activity, rv, 0, 0);
        // Tapping row 0 must start an activity whose "path" extra is exactly this file.
        assertEquals(file.getPath(), shadowOf(activity).getNextStartedActivity().getStringExtra("path"));

        // The first icon tap removes one book; the second tap hits the new row 0 and empties the
        // list.
        clickItem(activity, rv, 0, R.id.ivCollect);
        assertEquals(1, ResCollectManager.getInstance().getCollectList().size());
        clickItem(activity, rv, 0, R.id.ivCollect);
        assertTrue(ResCollectManager.getInstance().getCollectList().isEmpty());
        // llNoData becomes visible once the last book is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoData).getVisibility());
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // Only the newest broadcast is checked; removing a book must send this action.
        assertEquals("xxd.broadcast.collect.add.delete.book.type", sent.get(sent.size() - 1).getAction());

        // On this screen tvAdd finishes the activity.
        click(activity.findViewById(R.id.tvAdd));
        assertTrue(activity.isFinishing());
    }
}
