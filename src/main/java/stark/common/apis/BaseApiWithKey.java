package stark.common.apis;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stark.common.api.StkApiRetCode;
import stark.common.apis.stk.ApiConfig;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

/**
 * An API whose key and secret come from the maker's key server, kept per key type until a forced
 * refresh (e.g. when the key's quota is used up).
 */
public class BaseApiWithKey {

    private static final Map<KeyType, KmKeyInfo> sKeyInfos = new ConcurrentHashMap<>();

    protected final ApiConfig mApiConfig;

    public BaseApiWithKey(ApiConfig apiConfig) {
        mApiConfig = apiConfig;
    }

    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean forceRefresh,
                           @Nullable ResultCallback<KmKeyInfo> callback) {
        KmKeyInfo keyInfo = sKeyInfos.get(keyType);
        if (keyInfo != null && !forceRefresh) {
            if (callback != null) callback.onResult(true, "", keyInfo);
            return;
        }
        BaseApi.handleObservable(owner, mApiConfig.getApiService().getKeyInfo(AppUtils.getAppPackageName(), keyType.name()),
                (isSucceed, tips, ret) -> {
                    KmKeyInfo info = ret != null && ret.code == StkApiRetCode.SUCCESS ? ret.data : null;
                    if (info != null) sKeyInfos.put(keyType, info);
                    if (callback != null) callback.onResult(info != null, ret != null ? ret.message : tips, info);
                });
    }

    /** Baidu AI: 17 daily limit, 18 QPS limit, 19 total limit. */
    public boolean isReqLimitReached(int errorCode) {
        return errorCode == 17 || errorCode == 18 || errorCode == 19;
    }
}
