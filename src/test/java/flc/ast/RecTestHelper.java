package flc.ast;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import flc.ast.manager.RecCollectManager;
import stark.common.basic.utils.FastClickUtil;

/** Shared steps of the recognition tests. */
public final class RecTestHelper {

    /**
     * Clears what outlives a test in the JVM: the records (utilcode keeps its SharedPreferences) and the
     * last tap time (the clock starts again with each test).
     */
    public static void reset() throws ReflectiveOperationException {
        RecCollectManager.getInstance().delAll();
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** utilcode's toast shows its text in its own view. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
