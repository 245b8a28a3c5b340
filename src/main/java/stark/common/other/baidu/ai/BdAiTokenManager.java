/*
 * Returns an access token for an app key and secret, caching it in SharedPreferences under a key
 * built from the pair. getToken first reads the cached JSON and answers at once if its stored
 * expiry time is still in the future and the token is non-empty. Otherwise it requests a new token
 * through BdAiTokenService, rewrites the expiry as an absolute time in milliseconds, caches it and
 * hands the token to the callback.
 */
package stark.common.other.baidu.ai;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import stark.common.apis.CacheKeyUtil;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.baidu.BdAiTokenRet;

public class BdAiTokenManager {

    public static BdAiTokenManager instance = new BdAiTokenManager();

    /**
     * Holds BdAiTokenRet JSON whose expires_in has already been replaced by an absolute expiry
     * time in milliseconds.
     */
    public SPUtils tokenCache = SPUtils.getInstance("");

    public void getToken(LifecycleOwner owner, @NonNull String appKey, @NonNull String appSecret,
                         ResultCallback<String> resultCallback) {
        String key = CacheKeyUtil.buildCacheKey(appKey, appSecret);
        String str = tokenCache.getString(key);
        if (!TextUtils.isEmpty(str)) {
            try {
                BdAiTokenRet ret = GsonUtils.fromJson(str, BdAiTokenRet.class);
                long expiresIn = ret.getExpires_in();
                String accessToken = ret.getAccess_token();
                // expires_in here is the deadline written by the callback below; on this path
                // resultCallback is called without a null check, so it must be non-null when a
                // valid token is cached.
                if (System.currentTimeMillis() < expiresIn) {
                    if (!TextUtils.isEmpty(accessToken)) {
                        Log.i("", "getToken: get token from local.");
                        resultCallback.onResult(true, "", accessToken);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ResultCallback<BdAiTokenRet> tokenCallback = new ResultCallback<BdAiTokenRet>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable BdAiTokenRet tokenRet) {
                if (tokenRet != null) {
                    if (!TextUtils.isEmpty(tokenRet.getAccess_token())) {
                        // The server gives seconds; one hour is kept back as a margin unless that
                        // would leave an hour or less, e.g. 2592000 s becomes 2588400 s, while
                        // 5400 s would leave 1800, so the full 5400 is kept.
                        long expiresIn = tokenRet.getExpires_in() - 60 * 60;
                        if (expiresIn <= 60 * 60) {
                            expiresIn = tokenRet.getExpires_in();
                        }
                        // Turns the relative seconds into an absolute deadline in milliseconds,
                        // the form the cache check above compares with.
                        tokenRet.setExpires_in(System.currentTimeMillis() + expiresIn * 1000);
                        tokenCache.put(key, GsonUtils.toJson(tokenRet));
                        if (resultCallback != null) {
                            resultCallback.onResult(true, msg, tokenRet.getAccess_token());
                        }
                    } else {
                        if (resultCallback != null) {
                            // A response without a token reports the server's error description as
                            // the message.
                            resultCallback.onResult(false, tokenRet.getError_description(), null);
                        }
                    }
                } else {
                    if (resultCallback != null) {
                        resultCallback.onResult(false, msg, null);
                    }
                }
            }
        };
        // The request is tied to owner, and its outcome reaches tokenCallback through
        // BdAiTokenObserver.
        BaseApi.handleObservable(owner,
            BdAiTokenService.instance.getApiService()
                .requestToken("client_credentials", appKey, appSecret), new BdAiTokenObserver(tokenCallback));
    }


}
