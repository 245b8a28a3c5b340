/*
 * Answers the ad SDK's permission queries from the app config. Each of the six overrides returns
 * appConfig.canCollectDeviceInfo(), which is read on every call rather than cached here.
 */
package stark.common.adbd;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.AppConfigManager;

/**
 * 穿山甲需要填写的自定义信息
 */
public class AdCustomController extends TTCustomController {

    public final AppConfigManager appConfig;

    public AdCustomController(AppConfigManager appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public boolean isCanUseLocation() {
        return appConfig.canCollectDeviceInfo();
    }

    @Override
    public boolean isCanUsePhoneState() {
        return appConfig.canCollectDeviceInfo();
    }

    @Override
    public boolean isCanUseWifiState() {
        return appConfig.canCollectDeviceInfo();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return appConfig.canCollectDeviceInfo();
    }

    @Override
    public boolean isCanUseAndroidId() {
        return appConfig.canCollectDeviceInfo();
    }

    /**
     * alist follows the same single flag as the five isCanUse methods, so one config value
     * switches all six answers together.
     */
    @Override
    public boolean alist() {
        return appConfig.canCollectDeviceInfo();
    }
}
