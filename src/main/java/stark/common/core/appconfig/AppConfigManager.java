package stark.common.core.appconfig;

import okhttp3.OkHttpClient;

import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.utils.AESUtil;

public class AppConfigManager {

    private static AppConfigManager sInstance;

    public AppConfigApi appConfigApi = new BaseApi() {
        @Override
        public OkHttpClient setClient() {
            return null;
        }
    }.initRetrofit(AppServerConst.getBaseUrl()).create(AppConfigApi.class);

    public static synchronized AppConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfigManager();
        }
        return sInstance;
    }

    /** The app id the app-config server knows the app by: package and channel, AES-encrypted. */
    public String getEnAppId(String packageName, String channel) {
        return AESUtil.encrypt(packageName + "_" + channel);
    }

    /** Privacy consent for the ad SDK's device-info use: this app grants it. */
    public boolean canCollectDeviceInfo() {
        return true;
    }
}
