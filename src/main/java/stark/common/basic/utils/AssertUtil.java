/*
 * Argument checks that throw IllegalArgumentException with the given message.
 */
package stark.common.basic.utils;

import android.text.TextUtils;

public class AssertUtil {

    public static void assertForNull(Object obj, String msg) {
        if (obj == null) throw new IllegalArgumentException(msg);
    }

    public static void assertForEmpty(String str, String msg) {
        // Null and zero-length strings both count as empty.
        if (TextUtils.isEmpty(str)) throw new IllegalArgumentException(msg);
    }
}
