/*
 * Adapts the ad SDK's init callback to a ResultListener: success and fail each post a
 * SuccessNotifier carrying true or false to the UI thread.
 */
package stark.common.adbd;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import stark.common.core.event.EventCallbacks;

public class AdSdkCallback implements TTAdSdk.Callback {

    public final EventCallbacks.ResultListener listener;

    public AdSdkCallback(EventCallbacks.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void fail(int code, String message) {
        // The code and message are dropped, and a null listener makes both callbacks do nothing.
        if (listener != null) {
            ThreadUtils.runOnUiThread(new SuccessNotifier(listener, false));
        }
    }

    @Override
    public void success() {
        if (listener != null) {
            ThreadUtils.runOnUiThread(new SuccessNotifier(listener, true));
        }
    }
}
