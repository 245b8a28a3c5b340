/*
 * translate first asks getKeyInfo for the BD_TRANSLATE key. It then builds a time-based salt and a
 * signature and calls the Retrofit API. The reply is folded into one TranslateRet whose text is
 * the translated segments joined by newlines. Each outcome ends in resultCallback when one is
 * given.
 */
package stark.common.other.baidu.translate;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.http.GET;
import retrofit2.http.Query;
import stark.common.apis.BaseApiWithKey;
import stark.common.apis.stk.ApiConfig;
import stark.common.apis.stk.KeyType;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.utils.MD5Utils;
import stark.common.other.LanCode;
import stark.common.other.TranslateApi;
import stark.common.other.bean.TranslateRet;

/**
 * Baidu general translate (fanyi-api.baidu.com) with the app id and secret from the maker's key
 * server; sign = md5(appid + q + salt + secret).
 */
public class BdTranslateApiHelper extends BaseApiWithKey implements TranslateApi {

    interface Api {
        @GET("api/trans/vip/translate")
        Observable<Ret> translate(@Query("q") String q, @Query("from") String from, @Query("to") String to,
                                  @Query("appid") String appId, @Query("salt") String salt, @Query("sign") String sign);
    }

    static class Ret {
        String error_code;
        String error_msg;
        List<Item> trans_result;
    }

    static class Item {
        String dst;
    }

    /**
     * One static Retrofit service for the fixed host, shared by all instances.
     */
    private static final Api API = new BaseApi() {
        @Override
        public OkHttpClient setClient() {
            return null;
        }
    }.initRetrofit("https://fanyi-api.baidu.com/").create(Api.class);

    public BdTranslateApiHelper(ApiConfig apiConfig) {
        super(apiConfig);
    }

    @Override
    public void translate(LifecycleOwner owner, @NonNull String query, @NonNull LanCode fromLan, @NonNull LanCode toLan,
                          ResultCallback<TranslateRet> resultCallback) {
        getKeyInfo(owner, KeyType.BD_TRANSLATE, false, (success, msg, keyInfo) -> {
            // A null key means fetching the key failed; the fetch's success flag and message are
            // passed on with no result.
            if (keyInfo == null) {
                if (resultCallback != null) resultCallback.onResult(success, msg, null);
                return;
            }
            // The current time in milliseconds is the salt, so each request carries a fresh
            // signature; the same salt has to go into both the sign and the query.
            String salt = String.valueOf(System.currentTimeMillis());
            // api_key serves as the app id. With appid A, query hi, salt 1 and secret S, the
            // signed string is Ahi1S.
            String sign = MD5Utils.strToMd5By32(keyInfo.api_key + query + salt + keyInfo.api_secret);
            BaseApi.handleObservable(owner, API.translate(query, fromLan.getCode(), toLan.getCode(), keyInfo.api_key, salt, sign),
                    (isSucceed, tips, ret) -> {
                        TranslateRet translateRet = null;
                        // Each item holds one translated segment; two items with dst a and b give
                        // a, a newline, then b.
                        if (ret != null && ret.trans_result != null) {
                            List<String> lines = new ArrayList<>();
                            for (Item item : ret.trans_result) lines.add(item.dst);
                            translateRet = new TranslateRet(TextUtils.join("\n", lines));
                        } else if (ret != null) {
                            isSucceed = false;
                            tips = ret.error_msg;
                        }
                        if (resultCallback != null) resultCallback.onResult(isSucceed, tips, translateRet);
                    });
        });
    }
}
