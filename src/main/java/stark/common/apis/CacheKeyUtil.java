/*
 * Builds a disk-cache key by hashing the prefix followed directly by the suffix with
 * MD5Utils.strToMd5By16.
 */
package stark.common.apis;

import stark.common.basic.utils.MD5Utils;

public final class CacheKeyUtil {
    public static String buildCacheKey(String prefix, String suffix) {
        return MD5Utils.strToMd5By16(prefix + suffix);
    }
}
