package stark.common.apis.stk;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

/**
 * The maker's server that hands out API keys and counts their use.
 */
public class ApiConfig extends BaseApiSub<StkServerService> {

    public final String baseUrl;

    public ApiConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public StkServerService createApiService() {
        return initRetrofit(baseUrl).create(StkServerService.class);
    }
}
