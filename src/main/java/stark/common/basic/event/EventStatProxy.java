package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Places the ad units of a screen into their containers. The ad SDK is a stand-in that serves no
 * ads (stubs/java/com/bytedance), so no unit is placed and the containers stay empty.
 */
public class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
