/*
 * Process-wide Retrofit service for BdAiTokenApi, bound to the token host; setClient returns null,
 * so no custom OkHttpClient is supplied.
 */
package stark.common.other.baidu.ai;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

public class BdAiTokenService extends BaseApiSub<BdAiTokenApi> {

    public static BdAiTokenService instance = new BdAiTokenService();

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @NonNull
    @Override
    public BdAiTokenApi createApiService() {
        return initRetrofit("https://aip.baidubce.com/").create(BdAiTokenApi.class);
    }
}
