/*
 * Holds ResultListener, a callback that is told only whether an operation succeeded.
 */
package stark.common.core.event;

public class EventCallbacks {

    public interface ResultListener {
        void onResult(boolean success);
    }
}
