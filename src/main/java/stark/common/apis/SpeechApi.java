/*
 * Sends base64 audio with its sample rate and format for short speech recognition. shortSpeechRec
 * first obtains a key through getKeyInfo and sets it on mApiHelper, then internalShortSpeechRec
 * requests a token and the recognition call through ShortSpeechRecRequest. The response is copied
 * into ShortSpeechRecRet; a request-limit error code, as defined by this class's isReqLimitReached
 * override, forces a key refresh. Unlike OcrApi, no results are cached.
 */
package stark.common.apis;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.baidu.BaiduSpeechHelper;
import stark.common.apis.baidu.ShortSpeechRecRequest;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.stk.ApiConfig;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.base.ResultCallback;

/**
 * 提供语音相关的接口.
 */
@Keep
public class SpeechApi extends BaseApiWithKey
{
    private static final String TAG = SpeechApi.class.getSimpleName();

    /**
     * setKeySecret in shortSpeechRec overwrites this helper's key and secret before every request.
     */
    private BaiduSpeechHelper mApiHelper = new BaiduSpeechHelper();

    public SpeechApi(ApiConfig cfg)
    {
        super(cfg);
    }

    private void internalShortSpeechRec(LifecycleOwner owner, @NonNull String audioBase64, int rate, @NonNull String format, ResultCallback<ShortSpeechRecRet> resultCallback)
    {
        mApiHelper.getToken(owner, new ShortSpeechRecRequest(mApiHelper, new ResultCallback<BdAiSpeechRet>()
        {
            @Override
            public void onResult(boolean success, String msg, @Nullable BdAiSpeechRet bdRet)
            {
                // Everything below, including the limit refresh and the statistics call, runs only
                // when a callback is present. With a null callback the response is simply dropped.
                if (resultCallback != null) {
                    ShortSpeechRecRet ret = null;
                    if (bdRet != null) {
                        // The reported success stays the helper's own flag, while err_no only
                        // decides the statistics outcome. A non-empty err_msg replaces the
                        // message.
                        boolean isSuccess = bdRet.err_no == 0;
                        if (!TextUtils.isEmpty(bdRet.err_msg)) {
                            msg = bdRet.err_msg;
                        }

                        // A result object is built even when err_no is non-zero, so callers must
                        // check success or msg rather than a null ret.
                        ret = new ShortSpeechRecRet();
                        ret.result = bdRet.result;

                        // 次数使用完时, 需要重新从服务器获取密钥
                        if (isReqLimitReached(bdRet.err_no)) {
                            getKeyInfo(owner, KeyType.BD_SSG_MC, true, null);
                        }

                        ApiStatisticApi.instance().apiCall(null, KeyType.BD_SSG_MC, isSuccess, 0, null);
                    }
                    resultCallback.onResult(success, msg, ret);
                }
            }
        }, owner, audioBase64, rate, format));
    }

    /**
     * 短语音识别.
     * @param owner                 LifecycleOwner
     * @param audioBase64           base64String of local audio
     * @param rate                  采样率
     * @param format                音频格式
     * @param resultCallback        回调
     */
    public void shortSpeechRec(LifecycleOwner owner, @NonNull String audioBase64, int rate,
                               @NonNull String format, ResultCallback<ShortSpeechRecRet> resultCallback)
    {
        // Recognition starts only after a key arrives. Without one, the key service's flag and
        // message go to the callback with null data.
        getKeyInfo(owner, KeyType.BD_SSG_MC, false, new ResultCallback<KmKeyInfo>()
        {
            @Override
            public void onResult(boolean success, String msg, @Nullable KmKeyInfo keyInfo)
            {
                if (keyInfo != null) {
                    // init KeySecret for apiHelper
                    mApiHelper.setKeySecret(keyInfo.api_key, keyInfo.api_secret);
                    internalShortSpeechRec(owner, audioBase64, rate, format, resultCallback);
                }
                else {
                    if (resultCallback != null) {
                        resultCallback.onResult(success, msg, null);
                    }
                }
            }
        });
    }

    @Override
    public boolean isReqLimitReached(int errorCode)
    {
        // For speech, only error code 3305 counts as the request limit. This replaces the
        // inherited rule, and a match makes internalShortSpeechRec request a forced key refresh.
        return errorCode == 3305;
    }
}
