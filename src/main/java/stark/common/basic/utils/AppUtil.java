package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

import stark.common.core.util.UmengUtil;

public class AppUtil {

    /** The Walle channel of the installed APK, else the default channel. */
    public static String getChannel(Context context) {
        return UmengUtil.getChannel(context);
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getAppVersionCode(context.getPackageName());
    }
}
