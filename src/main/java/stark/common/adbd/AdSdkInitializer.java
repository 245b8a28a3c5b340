package stark.common.adbd;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.event.EventCallbacks;

/** Starts the Pangle ad SDK; the listener hears on the main thread whether it started. */
public class AdSdkInitializer {

    public void init(Context context, EventCallbacks.ResultListener listener) {
        TTAdConfig config = new TTAdConfig.Builder()
                .customController(new AdCustomController(AppConfigManager.getInstance()))
                .build();
        TTAdSdk.init(context, config);
        TTAdSdk.start(new AdSdkCallback(listener));
    }
}
