/*
 * Logs every argument at error level under one fixed tag, joined by spaces.
 */
package stark.common.basic.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void e(Object... msgs) {
        Log.e(TAG, TextUtils.join(" ", msgs));
    }
}
