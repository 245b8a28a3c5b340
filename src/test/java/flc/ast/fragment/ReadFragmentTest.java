/*
 * Drives the first home tab of HomeActivity, the fragment tagged "tab0", under Robolectric and
 * checks it end to end. It covers the date header, the category list (seeded with defaults or kept
 * from storage), editing and adding categories through ClassifyManagerActivity, the search box,
 * recommended books that are collected, downloaded and opened in NovelReaderActivity, and the
 * recent-books banner. Tests that need stored data fill the singleton managers before calling
 * startHome, because the fragment reads them while it is built. Outcomes are read back from those
 * managers, from started intents, from the latest dialog and from toasts.
 */
package flc.ast.fragment;

import static flc.ast.ReadTestHelper.click;
import static flc.ast.ReadTestHelper.clickItem;
import static flc.ast.ReadTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shimei.sousuo.R;
import com.valtaza.novelreader.NovelReaderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.ReadTestHelper;
import flc.ast.activity.BookListActivity;
import flc.ast.activity.ClassifyManagerActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.bean.BookBean;
import flc.ast.bean.ClassifyBean;
import flc.ast.manager.BookCollectManager;
import flc.ast.manager.ClassifyCollectManager;
import flc.ast.manager.ResCollectManager;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class ReadFragmentTest {

    /**
     * Rebuilt by startHome in each test; the intents it started are read through its shadow.
     */
    private HomeActivity home;
    /**
     * View of the "tab0" fragment, so every findViewById here searches only that tab.
     */
    private View root;

    @Before
    public void setUp() throws Exception {
        ReadTestHelper.setUp();
    }

    /**
     * Builds the activity through setup(), then idles the main looper so that work posted during
     * setup has run before the "tab0" fragment is looked up and its view required.
     */
    private void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        root = home.getSupportFragmentManager().findFragmentByTag("tab0").requireView();
    }

    /**
     * Looks the list up again on each call instead of caching it, so the test always gets the view
     * currently in the tab.
     */
    private RecyclerView list(int id) {
        return root.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The recommend list is filled after the tab is shown, so callers first wait until it has at
     * least one item before reading the adapter.
     */
    private RecommendAdapter recommend() {
        waitFor(() -> list(R.id.rvRecommend).getAdapter().getItemCount() > 0);
        return (RecommendAdapter) list(R.id.rvRecommend).getAdapter();
    }

    /**
     * With nothing stored, the fragment stores three default categories: the first is named
     * new_text and the third uses icon b1. The day is zero padded, so the 5th shows "05". The
     * month is Calendar.MONTH, which counts from 0, used as an index into month_arr after a "/",
     * so January shows "/" plus the first entry.
     */
    @Test
    public void showsDateAndStoresDefaultCategoriesOnFirstRun() {
        startHome();
        Calendar now = Calendar.getInstance();
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), text(R.id.tvYear));
        assertEquals(String.format("%02d", now.get(Calendar.DAY_OF_MONTH)), text(R.id.tvDay));
        assertEquals("/" + home.getResources().getStringArray(R.array.month_arr)[now.get(Calendar.MONTH)], text(R.id.tvMonth));
        List<ClassifyBean> stored = ClassifyCollectManager.getInstance().getCollectList();
        assertEquals(3, stored.size());
        assertEquals(home.getString(R.string.new_text), stored.get(0).getName());
        assertEquals(R.drawable.b1, stored.get(2).getIcon());
        assertEquals(3, list(R.id.rvClassify).getAdapter().getItemCount());
    }

    /**
     * A single stored category is enough to stop the defaults from being added: both the store and
     * the list keep exactly one entry.
     */
    @Test
    public void storedCategoriesAreKeptWithoutDefaults() {
        ClassifyCollectManager.getInstance().add(new ClassifyBean("Poems", R.drawable.b2, 5L, 1));
        startHome();
        assertEquals(1, ClassifyCollectManager.getInstance().getCollectList().size());
        assertEquals(1, list(R.id.rvClassify).getAdapter().getItemCount());
    }

    /**
     * Taps the whole row at position 1, which on a first run is the like_text default, and expects
     * that bean to arrive as the serializable "classify" extra of BookListActivity.
     */
    @Test
    public void categoryTapOpensItsBookList() {
        startHome();
        clickItem(home, list(R.id.rvClassify), 1, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BookListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(home.getString(R.string.like_text), ((ClassifyBean) intent.getSerializableExtra("classify")).getName());
    }

    /**
     * Shows that editing a category replaces it in place while deleting it needs a second
     * confirmation.
     */
    @Test
    public void editDialogEditsAndDeletesAfterConfirm() {
        startHome();
        // The edit icon opens a dialog offering tvEdit and tvDelete.
        clickItem(home, list(R.id.rvClassify), 0, R.id.ivEdit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvEdit));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ClassifyManagerActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is fed into a real ClassifyManagerActivity so the edit is carried
        // through the screen that saves it.
        ClassifyManagerActivity manager = Robolectric.buildActivity(ClassifyManagerActivity.class, intent).setup().get();
        EditText name = manager.findViewById(R.id.etName);
        assertEquals(home.getString(R.string.new_text), name.getText().toString());
        name.setText("Poems");
        click(manager.findViewById(R.id.tvSave));
        List<ClassifyBean> stored = ClassifyCollectManager.getInstance().getCollectList();
        // An edit keeps the count at 3 and puts the new name at the same position 0.
        assertEquals(3, stored.size());
        assertEquals("Poems", stored.get(0).getName());

        clickItem(home, list(R.id.rvClassify), 0, R.id.ivEdit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        // Only the positive button of the follow-up AlertDialog deletes: before it the store still
        // holds 3 categories, after it 2, and the list and toast follow.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(2, ClassifyCollectManager.getInstance().getCollectList().size());
        assertEquals(2, list(R.id.rvClassify).getAdapter().getItemCount());
        assertEquals(home.getString(R.string.delete_success_tips), ReadTestHelper.toastText());
    }

    /**
     * With no "classify" extra the manager screen creates a category instead of editing one.
     */
    @Test
    public void addIconCreatesCategoryShownAfterBroadcast() {
        startHome();
        click(root.findViewById(R.id.ivAddClassify));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(null, intent.getSerializableExtra("classify"));
        ClassifyManagerActivity manager = Robolectric.buildActivity(ClassifyManagerActivity.class, intent).setup().get();
        click(manager.findViewById(R.id.tvSave));
        // Saving with an empty name only shows a toast, and the activity stays open.
        assertEquals(manager.getString(R.string.read_classify_name_empty), ReadTestHelper.toastText());
        assertFalse(manager.isFinishing());

        ((EditText) manager.findViewById(R.id.etName)).setText("Poems");
        // The second icon child selects drawable b2, which the saved bean then carries.
        click(((ViewGroup) manager.findViewById(R.id.llIcons)).getChildAt(1));
        click(manager.findViewById(R.id.tvSave));
        assertTrue(manager.isFinishing());
        // The new category is stored at the front of the list, at index 0.
        ClassifyBean saved = ClassifyCollectManager.getInstance().getCollectList().get(0);
        assertEquals("Poems", saved.getName());
        assertEquals(R.drawable.b2, saved.getIcon());
        // The home list already shows 4 rows without a restart, so it refreshes after the save.
        assertEquals(4, list(R.id.rvClassify).getAdapter().getItemCount());
    }

    /**
     * An empty box gives a toast and starts nothing. The text " novel " is trimmed to "novel"
     * before being passed as the "keyword" extra.
     */
    @Test
    public void searchKeyOpensSearchOrAsksForInput() {
        startHome();
        EditText search = root.findViewById(R.id.etSearch);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(home.getString(R.string.no_input_search_content), ReadTestHelper.toastText());
        search.setText(" novel ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("novel", intent.getStringExtra("keyword"));
    }

    /**
     * Covers collecting a recommended book, the storage-access prompt, and the download-then-read
     * path with its progress dialog and recent-book record.
     */
    @Test
    public void recommendedBookCollectsThenDownloadsAndReads() {
        startHome();
        RecommendAdapter adapter = recommend();
        StkResBean book = adapter.getItem(0);
        clickItem(home, list(R.id.rvRecommend), 0, R.id.ivCollect);
        // Each tap on ivCollect toggles the book in ResCollectManager, so two taps leave it
        // uncollected.
        assertTrue(ResCollectManager.getInstance().isCollect(book));
        clickItem(home, list(R.id.rvRecommend), 0, R.id.ivCollect);
        assertFalse(ResCollectManager.getInstance().isCollect(book));

        // Without all-files access a tap explains, then opens the settings screen, and reads nothing.
        ReadTestHelper.setStorageManager(false);
        clickItem(home, list(R.id.rvRecommend), 0, 0);
        AlertDialog explain = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.read_novel_req_tips), shadowOf(explain).getMessage().toString());
        click(explain.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent settings = shadowOf(home).getNextStartedActivity();
        // The positive button opens the all-files-access settings screen for this package, using a
        // "package:" data URI.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
        // getNextStartedActivity consumes each intent, so null here proves the reader was not
        // started after the settings screen.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        ReadTestHelper.setStorageManager(true);

        clickItem(home, list(R.id.rvRecommend), 0, 0);
        // peekNextStartedActivity waits without consuming, so the reader intent is still there to
        // be read after the file checks.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Downloads land in the app's external files dir as Download/novel plus the book id plus
        // ".txt".
        File file = new File(home.getExternalFilesDir(null), "Download/novel" + book.getId() + ".txt");
        assertTrue(file.length() > 0);
        ProgressDialog saving = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.saving_text) + "100%", shadowOf(saving).getMessage().toString());
        // The progress message ends at saving_text followed by "100%", and the dialog is already
        // dismissed when the reader starts.
        assertFalse(saving.isShowing());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NovelReaderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(file.getPath(), intent.getStringExtra("path"));
        // The downloaded path becomes the first recent book, which also makes the recent banner
        // visible.
        assertEquals(file.getPath(), BookCollectManager.getInstance().getCollectList().get(0).getPath());
        assertEquals(View.VISIBLE, root.findViewById(R.id.bannerRecent).getVisibility());
    }

    /**
     * Shows that a file already on disk opens at once without a download, and that the recent list
     * holds at most four books.
     */
    @Test
    public void bookOnDiskOpensAtOnceAndRecentDropsTheOldest() throws Exception {
        for (int i = 1; i <= 4; i++) {
            BookCollectManager.getInstance().add(new BookBean(null, "b" + i, "/books/b" + i, 0L));
        }
        startHome();
        StkResBean book = recommend().getItem(0);
        // Writing the file at the download path first makes the tap open it directly.
        File file = ReadTestHelper.writeFile(new File(home.getExternalFilesDir(null), "Download/novel" + book.getId() + ".txt"), "on disk");
        clickItem(home, list(R.id.rvRecommend), 0, 0);
        assertEquals(file.getPath(), shadowOf(home).getNextStartedActivity().getStringExtra("path"));
        List<BookBean> recent = BookCollectManager.getInstance().getCollectList();
        // Starting from four books, with b4 newest and b1 oldest, opening one more gives the new
        // book first, then b4, b3 and b2. The size stays 4 and b1 is dropped.
        assertEquals(4, recent.size());
        assertEquals(file.getPath(), recent.get(0).getPath());
        assertEquals("b4", recent.get(1).getName());
        assertEquals("b2", recent.get(3).getName());
    }

    /**
     * Shows that a failed download ends in the download_fail toast and records nothing.
     */
    @Test
    public void failedDownloadShowsDownloadFail() {
        startHome();
        // Loads the recommend list from the working server before the URL is switched, so only the
        // download fails.
        recommend();
        String server = System.getProperty("stk.standin.url");
        // Port 1 on the loopback address points requests at a port with nothing behind it. The
        // finally block restores the old URL so later tests reach the server again.
        System.setProperty("stk.standin.url", "http://127.0.0.1:1");
        try {
            clickItem(home, list(R.id.rvRecommend), 0, 0);
            waitFor(() -> home.getString(R.string.download_fail).equals(ReadTestHelper.toastText()));
        } finally {
            System.setProperty("stk.standin.url", server);
        }
        assertTrue(BookCollectManager.getInstance().getCollectList().isEmpty());
    }

    /**
     * Shows that a book added straight to the manager appears in the banner only after the refresh
     * broadcast, and that tapping its page opens the book.
     */
    @Test
    public void recentBannerRefreshesOnBroadcastAndOpensTheBook() throws Exception {
        startHome();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvNoRecent).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.bannerRecent).getVisibility());
        File file = ReadTestHelper.writeFile(new File(home.getExternalFilesDir(null), "Download/novelA.txt"), "A");
        BookCollectManager.getInstance().add(new BookBean(null, "Book A", file.getPath(), 0L));
        // The fragment reloads recent books only when this action arrives; idling the looper then
        // delivers it.
        home.sendBroadcast(new Intent("xxd.broadcast.recent.add.delete.book.type").putExtra("close", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, root.findViewById(R.id.tvNoRecent).getVisibility());
        ViewGroup banner = root.findViewById(R.id.bannerRecent);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A layout pass is needed before the banner's pager has page views to read, which sit
        // inside the banner's first child's first child.
        ReadTestHelper.layout(home);
        ViewGroup pages = (ViewGroup) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        View page = pages.getChildAt(0);
        assertEquals("Book A", ((TextView) page.findViewById(R.id.tvName)).getText().toString());
        click(page);
        assertEquals(file.getPath(), shadowOf(home).getNextStartedActivity().getStringExtra("path"));
    }
}
