package stark.common.basic.retrofit;

import androidx.annotation.NonNull;

/**
 * A BaseApi that builds its Retrofit service once, on first use.
 */
public abstract class BaseApiSub<T> extends BaseApi {

    private T mApiService;

    public synchronized T getApiService() {
        if (mApiService == null) {
            mApiService = createApiService();
        }
        return mApiService;
    }

    @NonNull
    public abstract T createApiService();
}
