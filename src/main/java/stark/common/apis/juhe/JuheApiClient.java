/*
 * Shared Retrofit client for JuheApiService, reached through the static instance.
 */
package stark.common.apis.juhe;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

public class JuheApiClient extends BaseApiSub<JuheApiService> {

    public static JuheApiClient instance = new JuheApiClient();

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @NonNull
    @Override
    public JuheApiService createApiService() {
        // Every JuheApiService path is a full address, so this base address is overridden on each
        // call.
        return initRetrofit("http://v.juhe.cn/").create(JuheApiService.class);
    }
}
