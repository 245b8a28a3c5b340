package stark.common.other.baidu.ai;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

public class BdAiTokenService extends BaseApiSub {

    public static BdAiTokenService instance = new BdAiTokenService();

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @NonNull
    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/").create(BdAiTokenApi.class);
    }
}
