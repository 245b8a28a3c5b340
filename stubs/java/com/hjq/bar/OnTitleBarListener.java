// Stand-in for the TitleBar library (com.hjq.bar), which is not served: the listener of TitleBar.
package com.hjq.bar;

public interface OnTitleBarListener {
    void onLeftClick(TitleBar titleBar);
}
