package stark.common.adbd;

import flc.ast.SplashActivity;

import stark.common.core.event.EventCallbacks;

/**
 * Delivers the SDK init result to the listener.
 */
public class SuccessNotifier implements Runnable {
    public final EventCallbacks.ResultListener listener;
    public final boolean success;

    public SuccessNotifier(AdSdkCallback adSdkCallback, EventCallbacks.ResultListener listener, boolean success) {
        this.listener = listener;
        this.success = success;
    }

    /**
     * The listener must be a SplashActivity.InitListener; any other ResultListener makes this cast
     * throw ClassCastException.
     */
    @Override
    public void run() {
        ((SplashActivity.InitListener) listener).onResult(success);
    }
}
