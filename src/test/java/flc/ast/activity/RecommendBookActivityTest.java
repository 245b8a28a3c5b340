/*
 * Tests the recommended-books grid reached through tvMore, and the search screen, which uses the
 * same list id and RecommendAdapter. The first test collects the grid's first book and checks that
 * the home grid shows the collected icon too. It then opens the book in the reader, which also
 * records it in BookCollectManager and sends a recent-book broadcast. The second test searches for
 * a name taken from the home list and expects only matches. A keyword with no match must show
 * tvNoData and an empty list. Lists fill after setup, so counts are polled with waitFor.
 */
package flc.ast.activity;

import static flc.ast.ReadTestHelper.click;
import static flc.ast.ReadTestHelper.clickItem;
import static flc.ast.ReadTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shimei.sousuo.R;
import com.valtaza.novelreader.NovelReaderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.ReadTestHelper;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.manager.BookCollectManager;
import flc.ast.manager.ResCollectManager;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class RecommendBookActivityTest {

    @Before
    public void setUp() throws Exception {
        ReadTestHelper.setUp();
    }

    @Test
    public void moreShowsGridThatCollectsAndReads() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView homeGrid = home.findViewById(R.id.rvRecommend);
        // The home grid needs data before tvMore is tapped, and layout then binds its rows.
        waitFor(() -> homeGrid.getAdapter().getItemCount() > 0);
        ReadTestHelper.layout(home);
        click(home.findViewById(R.id.tvMore));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RecommendBookActivity.class.getName(), intent.getComponent().getClassName());

        RecommendBookActivity activity = Robolectric.buildActivity(RecommendBookActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvRecommendList);
        // The grid shows two columns.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        StkResBean book = ((RecommendAdapter) rv.getAdapter()).getItem(0);
        // Collecting must both mark the book in ResCollectManager and send the collect broadcast,
        // checked as the newest one.
        clickItem(activity, rv, 0, R.id.ivCollect);
        assertTrue(ResCollectManager.getInstance().isCollect(book));
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals("xxd.broadcast.collect.add.delete.book.type", sent.get(sent.size() - 1).getAction());
        // Laying the home grid out again rebinds its rows. Row 0 must then show read_collect_on,
        // so the home screen reflects a collection made on another screen.
        ReadTestHelper.layout(home);
        ImageView homeCollect = homeGrid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCollect);
        // getCreatedFromResId tells which drawable resource the icon was set from.
        assertEquals(R.drawable.read_collect_on, shadowOf(homeCollect.getDrawable()).getCreatedFromResId());

        clickItem(activity, rv, 0, 0);
        // The reader starts only after the tap's work completes, so the test waits with
        // peekNextStartedActivity, which looks without removing it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(NovelReaderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Exactly one entry after opening one book, so the reading list must have started empty.
        assertEquals(1, BookCollectManager.getInstance().getCollectList().size());
        sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals("xxd.broadcast.recent.add.delete.book.type", sent.get(sent.size() - 1).getAction());

        // ivBack finishes the screen.
        click(activity.findViewById(R.id.ivBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchShowsMatchingBooksOrNoData() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView homeList = home.findViewById(R.id.rvRecommend);
        // At least two items are needed because item 1's name is the keyword.
        waitFor(() -> homeList.getAdapter().getItemCount() > 1);
        String name = ((RecommendAdapter) homeList.getAdapter()).getItem(1).getName();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(home, SearchActivity.class).putExtra("keyword", name)).setup().get();
        RecyclerView rv = search.findViewById(R.id.rvRecommendList);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // Every result must contain the keyword as a substring.
        for (StkResBean bean : ((RecommendAdapter) rv.getAdapter()).getData()) {
            assertTrue(bean.getName().contains(name));
        }
        // isShown is false while tvNoData or any of its parents is hidden.
        assertFalse(search.findViewById(R.id.tvNoData).isShown());

        SearchActivity none = Robolectric.buildActivity(SearchActivity.class,
                new Intent(home, SearchActivity.class).putExtra("keyword", "no such book")).setup().get();
        // Polled on visibility because the empty result arrives after setup.
        waitFor(() -> none.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rvRecommendList)).getAdapter().getItemCount());
    }
}
