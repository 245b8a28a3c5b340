package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public class MD5Utils {

    /** Lower-case hex MD5, 32 characters. */
    public static String strToMd5By32(String str) {
        return EncryptUtils.encryptMD5ToString(str).toLowerCase(Locale.US);
    }

    /** The middle 16 characters of the 32-character MD5. */
    public static String strToMd5By16(String str) {
        return strToMd5By32(str).substring(8, 24);
    }
}
