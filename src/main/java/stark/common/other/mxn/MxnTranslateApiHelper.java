/*
 * translate sends the query along with the stored app id and secret as plain query parameters. It
 * reports through resultCallback with a single flag that combines transport success and the
 * service's code.
 */
package stark.common.other.mxn;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.http.GET;
import retrofit2.http.Query;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.other.LanCode;
import stark.common.other.TranslateApi;
import stark.common.other.bean.TranslateRet;

/**
 * The mxnzp.com translate API, with the app id and secret given; code 1 is success.
 */
public class MxnTranslateApiHelper implements TranslateApi {

    interface Api {
        @GET("api/convert/translate")
        Observable<Ret> translate(@Query("content") String content, @Query("from") String from, @Query("to") String to,
                                  @Query("app_id") String appId, @Query("app_secret") String appSecret);
    }

    static class Ret {
        int code;
        String msg;
        TranslateRet data;
    }

    /**
     * One static Retrofit service for the fixed host, shared by all instances.
     */
    private static final Api API = new BaseApi() {
        @Override
        public OkHttpClient setClient() {
            return null;
        }
    }.initRetrofit("https://www.mxnzp.com/").create(Api.class);

    /**
     * Given at construction and sent with every request.
     */
    private final String mAppId;
    private final String mAppSecret;

    public MxnTranslateApiHelper(String appId, String appSecret) {
        mAppId = appId;
        mAppSecret = appSecret;
    }

    @Override
    public void translate(LifecycleOwner owner, @NonNull String query, @NonNull LanCode fromLan, @NonNull LanCode toLan,
                          ResultCallback<TranslateRet> resultCallback) {
        BaseApi.handleObservable(owner, API.translate(query, fromLan.getCode(), toLan.getCode(), mAppId, mAppSecret),
                (isSucceed, tips, ret) -> {
                    // Without a callback the reply is dropped.
                    if (resultCallback == null) return;
                    // Success needs both the transport and code 1. For example, code 0 with a
                    // message gives false, that message and no data. A null ret falls back to the
                    // tip from handleObservable.
                    boolean ok = ret != null && ret.code == 1;
                    resultCallback.onResult(isSucceed && ok, ret != null ? ret.msg : tips, ok ? ret.data : null);
                });
    }
}
