/*
 * Builds a platform AlertDialog for confirmations; the XPopup OnConfirmListener type serves only
 * as the callback for OK.
 */
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    /** A confirm dialog (not yet shown) whose OK button runs the listener. */
    public static AlertDialog asConfirm(Context context, String title, String content, OnConfirmListener listener) {
        // The dialog is returned unshown, so the caller must call show(). Cancel has no listener
        // and only dismisses.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
