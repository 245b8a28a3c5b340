package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;

/** The loading dialog of the base activity and fragment: one per screen, its message updated. */
final class LoadingDialogs {

    static ProgressDialog show(Context context, ProgressDialog dialog, String msg) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
        }
        dialog.setMessage(msg);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }
}
