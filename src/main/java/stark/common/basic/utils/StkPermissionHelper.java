/*
 * Used fluently: reqManageExternalStoragePermission creates the helper, reqPermissionDesc and
 * callback set the dialog text and the grant listener, and request runs it. On Android 11 and
 * later, request reports a grant at once if all-files access is already held. Otherwise it shows
 * the explanation dialog, and OK opens the settings screen. Earlier versions go through
 * PermissionUtils, whose explain step shows the same dialog and whose grant reaches granted.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * Asks for a permission, first telling the user why; the callback hears of a grant. Storage is
 * all-files access on Android 11 and later, granted in the system settings screen.
 */
public class StkPermissionHelper {

    /**
     * The permission groups handed to PermissionUtils; they are used only below Android 11.
     */
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String... permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(PermissionConstants.STORAGE);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                granted();
                return;
            }
            Activity activity = ActivityUtils.getTopActivity();
            // Cancel has no listener here, so it only closes the dialog and nothing is reported.
            explain(activity, (d, w) -> activity.startActivity(new Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()))), null);
            return;
        }
        PermissionUtils.permission(mPermissions)
                .explain((activity, denied, shouldRequest) -> explain(activity,
                        (d, w) -> shouldRequest.start(true), (d, w) -> shouldRequest.start(false)))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        granted();
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK or Cancel; mDesc is its message
     * and stays null unless reqPermissionDesc was called.
     */
    private void explain(Activity activity, DialogInterface.OnClickListener onOk, DialogInterface.OnClickListener onCancel) {
        new AlertDialog.Builder(activity)
                .setMessage(mDesc)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, onCancel)
                .show();
    }

    private void granted() {
        if (mCallback != null) {
            mCallback.onGranted();
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
