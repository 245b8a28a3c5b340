// Stand-in for the XPopup library (com.lxj.xpopup), which is not served: only the confirm callback
// the app passes to DialogUtil.asConfirm. The dialog itself is a plain AlertDialog (DialogUtil).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
