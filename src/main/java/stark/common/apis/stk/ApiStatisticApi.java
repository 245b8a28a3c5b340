/*
 * Sends one usage report per call through a process-wide singleton. The report carries the app
 * package name, the key type's enum name, the success flag and a code. The server's text reply, or
 * the failure text, goes to the optional callback.
 */
package stark.common.apis.stk;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;

import stark.common.base.ResultCallback;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.BaseApi;

/** Reports each use of a managed key to the maker's server. */
public class ApiStatisticApi {

    private static final ApiStatisticApi sInstance = new ApiStatisticApi();
    /**
     * Built once from the app server root; its Retrofit service is created on first
     * getApiService().
     */
    private final ApiConfig mConfig = new ApiConfig(AppServerConst.getBaseUrl());

    public static ApiStatisticApi instance() {
        return sInstance;
    }

    public void apiCall(@Nullable LifecycleOwner owner, KeyType keyType, boolean success, int code,
                        @Nullable ResultCallback<String> callback) {
        // With a null owner nothing disposes the request, so it runs to completion even after the
        // calling screen is gone.
        BaseApi.handleObservable(owner, mConfig.getApiService().apiCall(AppUtils.getAppPackageName(), keyType.name(), success, code),
                (isSucceed, tips, ret) -> {
                    if (callback != null) callback.onResult(isSucceed, tips, ret);
                });
    }
}
