package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

/** Shared steps of the reading tests: grant storage, wait for async work, make files and beans. */
public final class ReadTestHelper {

    /** Fresh state for a test: empty SPUtils store (it outlives the test's app), no recent tap, storage granted, server up. */
    public static void setUp() throws ReflectiveOperationException {
        SPUtils.getInstance().clear(true);
        Field lastClick = FastClickUtil.class.getDeclaredField("sLastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000L);
        grantStorage();
        StandInServer.start();
    }

    public static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric lists no primary storage volume, which Environment.isExternalStorageManager() reads.
        ShadowEnvironment.addExternalDir("emulated");
        setStorageManager(true);
    }

    /** Sets all-files access as the system settings screen does, through its app op. */
    public static void setStorageManager(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Text of the latest toast (utilcode shows it in its own view). */
    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lays the activity out on a 1080x1920 window so lists bind their rows. */
    public static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** A tap after a pause long enough for FastClickUtil. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row pos of the list, or its child view childId (0: the row). */
    public static void clickItem(Activity activity, RecyclerView rv, int pos, int childId) {
        layout(activity);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        click(childId == 0 ? row : row.findViewById(childId));
    }

    public static File writeFile(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    public static StkResBean res(String id, String name, String url) {
        return GsonUtils.fromJson("{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"url\":\"" + url + "\"}", StkResBean.class);
    }
}
