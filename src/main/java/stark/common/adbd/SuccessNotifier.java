/*
 * A Runnable that hands a fixed true or false result to a ResultListener when run; AdSdkCallback
 * builds one for each SDK outcome.
 */
package stark.common.adbd;

import stark.common.core.event.EventCallbacks;

/**
 * Delivers the SDK init result to the listener.
 */
public class SuccessNotifier implements Runnable {
    public final EventCallbacks.ResultListener listener;
    public final boolean success;

    public SuccessNotifier(EventCallbacks.ResultListener listener, boolean success) {
        this.listener = listener;
        this.success = success;
    }

    @Override
    public void run() {
        listener.onResult(success);
    }
}
