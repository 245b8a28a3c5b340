/*
 * Static readers of the device's OS release, model and device name from Build.
 */
package stark.common.basic.device;

import android.os.Build;

public class DeviceInfoUtil {

    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceDevice() {
        return Build.DEVICE;
    }
}
