/*
 * Checks that the launcher chain from AppLaunch.launchHome ends on HomeActivity with a visible
 * ReadFragment in flContainer. The page must show the current year and the day_read_tips,
 * like_text and new_text strings. Text is collected from the fragment's view only, so labels
 * elsewhere in the activity do not count.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.shimei.sousuo.R;

import flc.ast.fragment.ReadFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherReachesHomeShowingTheReadPage() throws Exception {
        HomeActivity home = AppLaunch.launchHome();
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertTrue(page instanceof ReadFragment && page.isVisible());
        List<String> texts = AppLaunch.texts(page.requireView(), new ArrayList<>());
        // Passing the found texts as the message prints them if the check fails.
        assertTrue(texts.toString(), texts.contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        for (int name : new int[]{R.string.day_read_tips, R.string.like_text, R.string.new_text}) {
            assertTrue(texts.toString(), texts.contains(home.getString(name)));
        }
    }
}
