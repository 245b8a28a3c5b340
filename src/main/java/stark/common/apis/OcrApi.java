/*
 * Recognizes bank cards, business licenses, ID cards and general text in images. Bitmap and Uri
 * inputs are compressed to at most MAX_IMG_SIZE bytes and base64-encoded in the background, and an
 * empty string becomes a load-failure result. Every document path then fetches a key with
 * getKeyInfo and sets it on the shared mApiHelper. Only after that does it check the disk cache
 * and, on a miss, request a token and the recognition call. Each response is turned into the
 * common result type, cached on success and counted in ApiStatisticApi; a request-limit error also
 * triggers a forced key refresh.
 */
package stark.common.apis;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.api.R;
import stark.common.apis.baidu.BaiduOcrHelper;
import stark.common.apis.baidu.BankCardTokenRequest;
import stark.common.apis.baidu.BusinessLicenseTokenRequest;
import stark.common.apis.baidu.GeneralTextTokenRequest;
import stark.common.apis.baidu.IdCardTokenRequest;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrBusinessLicenseRet;
import stark.common.apis.base.OcrIdCardRet;
import stark.common.apis.stk.ApiConfig;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.RxUtil;

/**
 * 提供ocr相关的接口.
 */
@Keep
public class OcrApi extends BaseApiWithKey
{
    private static final String TAG = OcrApi.class.getSimpleName();

    /**
     * One helper serves all four recognition kinds. Each request path overwrites its key and
     * secret from the latest getKeyInfo result just before calling getToken, so the helper always
     * holds whichever key was set last.
     */
    private BaiduOcrHelper mApiHelper = new BaiduOcrHelper();

    // 图片大小上限为4M
    private static final long MAX_IMG_SIZE = 4 * 1024 * 1024;

    /**
     * getKeyInfo and isReqLimitReached, used throughout, are not declared here and come from
     * BaseApiWithKey.
     */
    public OcrApi(ApiConfig cfg)
    {
        super(cfg);
    }

    /**
     * Runs only after identifyBankCard(String) has set the key on mApiHelper. It answers from the
     * disk cache when possible; otherwise it sends the image through BankCardTokenRequest and
     * adapts the response to OcrBankCardRet.
     */
    private void internalIdentifyBankCard(LifecycleOwner owner, @NonNull String base64, ResultCallback<OcrBankCardRet> resultCallback)
    {
        // The prefix keeps the three document types apart, so one image recognized as a bank card
        // and as an ID card gets two separate cache entries. Identical base64 input always maps to
        // the same key.
        String keyName = CacheKeyUtil.buildCacheKey("IdentifyBankCard:", base64);
        String cacheContent = CacheDiskStaticUtils.getString(keyName);
        // A missing or empty cached string counts as a miss and goes to the network. A hit reports
        // success with the literal message "success" and makes no token request and no statistics
        // call.
        if (!TextUtils.isEmpty(cacheContent)) {
            Log.i(TAG, "internalIdentifyBankCard: from cache.");
            OcrBankCardRet bankCard = GsonUtils.fromJson(cacheContent, OcrBankCardRet.class);
            if (resultCallback != null) {
                resultCallback.onResult(true, "success", bankCard);
            }
            return;
        }
        // The token request carries the recognition callback, owner and image. The callback
        // receives the helper's own success flag and message, which are overridden below only when
        // the response carries an error.
        mApiHelper.getToken(owner, new BankCardTokenRequest(mApiHelper, new ResultCallback<BdAiImgRet<BdAiOcrBankCardRet>>()
        {
            @Override
            public void onResult(boolean success, String msg, @Nullable BdAiImgRet<BdAiOcrBankCardRet> bdAiImgRet)
            {
                // Stays null when the helper delivers no response at all. In that case the
                // helper's success and message pass through untouched and no statistics are
                // recorded.
                OcrBankCardRet bankCard = null;
                if (bdAiImgRet != null) {
                    // For bank cards the fields sit inside getResult(); a null result is treated
                    // as an error response and its error_msg replaces the message.
                    BdAiOcrBankCardRet bdRet = bdAiImgRet.getResult();
                    if (bdRet != null) {
                        // The JSON round trip copies every field whose JSON name matches into
                        // OcrBankCardRet. Only converted successes are written to the cache, so
                        // errors are retried on the next call.
                        bankCard = GsonUtils.fromJson(GsonUtils.toJson(bdRet), OcrBankCardRet.class);
                        CacheDiskStaticUtils.put(keyName, GsonUtils.toJson(bankCard));
                    }
                    else {
                        // Overwriting the callback parameters means the final onResult reports
                        // failure even if the token call itself succeeded.
                        success = false;
                        msg = bdAiImgRet.getError_msg();
                    }
                    // 次数使用完时, 需要重新从服务器获取密钥
                    if (isReqLimitReached(bdAiImgRet.getError_code())) {
                        getKeyInfo(owner, KeyType.BD_OCR_BANK_CARD, true, null);
                    }

                    // Statistics use error_code alone, so success here is independent of whether
                    // getResult() was null. The limit check above likewise runs for every
                    // response.
                    boolean isSuccess = bdAiImgRet.getError_code() == 0;
                    ApiStatisticApi.instance().apiCall(null, KeyType.BD_OCR_BANK_CARD, isSuccess, 0, null);
                }
                // A null callback is allowed. The cache write, key refresh and statistics above
                // still happen without it.
                if (resultCallback != null) {
                    resultCallback.onResult(success, msg, bankCard);
                }
            }
        }, owner, base64));
    }

    /**
     * Same flow as the bank-card version. The difference is that the response has no wrapper: it
     * is an error when error_msg is non-empty, not when a result field is null.
     */
    private void internalIdentifyBusinessLicense(LifecycleOwner owner, @NonNull String base64, ResultCallback<OcrBusinessLicenseRet> resultCallback)
    {
        String keyName = CacheKeyUtil.buildCacheKey("IdentifyBusinessLicense:", base64);
        String cacheContent = CacheDiskStaticUtils.getString(keyName);
        if (!TextUtils.isEmpty(cacheContent)) {
            Log.i(TAG, "internalIdentifyBusinessLicense: from cache.");
            OcrBusinessLicenseRet businessLicense = GsonUtils.fromJson(cacheContent, OcrBusinessLicenseRet.class);
            if (resultCallback != null) {
                resultCallback.onResult(true, "success", businessLicense);
            }
            return;
        }
        // The token request is made only on a cache miss. Its callback fills the cache for the
        // next identical image.
        mApiHelper.getToken(owner, new BusinessLicenseTokenRequest(mApiHelper, new ResultCallback<BdAiOcrBusinessLicenseRet>()
        {
            @Override
            public void onResult(boolean success, String msg, @Nullable BdAiOcrBusinessLicenseRet bdRet)
            {
                OcrBusinessLicenseRet businessLicense = null;
                if (bdRet != null) {
                    // An empty error_msg is the only success test for conversion and caching. The
                    // statistics call below still judges by error_code == 0, so the two can
                    // disagree on a response that has a code but no message.
                    if (TextUtils.isEmpty(bdRet.getError_msg())) {
                        businessLicense = GsonUtils.fromJson(GsonUtils.toJson(bdRet), OcrBusinessLicenseRet.class);
                        CacheDiskStaticUtils.put(keyName, GsonUtils.toJson(businessLicense));
                    }
                    else {
                        success = false;
                        msg = bdRet.getError_msg();
                    }
                    // 次数使用完时, 需要重新从服务器获取密钥
                    if (isReqLimitReached(bdRet.getError_code())) {
                        getKeyInfo(owner, KeyType.BD_OCR_BUSINESS_LICENSE, true, null);
                    }

                    // Counts one call per response under the business-license key type. A limit
                    // error is counted as failed and also forces a key refresh just above.
                    boolean isSuccess = bdRet.getError_code() == 0;
                    ApiStatisticApi.instance().apiCall(null, KeyType.BD_OCR_BUSINESS_LICENSE, isSuccess, 0, null);
                }
                if (resultCallback != null) {
                    resultCallback.onResult(success, msg, businessLicense);
                }
            }
        }, owner, base64));
    }

    /**
     * Mirrors internalIdentifyBusinessLicense for ID cards, using its own cache prefix, token
     * request type and KeyType.
     */
    private void internalIdentifyIdCard(LifecycleOwner owner, @NonNull String base64, ResultCallback<OcrIdCardRet> resultCallback)
    {
        String keyName = CacheKeyUtil.buildCacheKey("IdentifyIdCard:", base64);
        String cacheContent = CacheDiskStaticUtils.getString(keyName);
        if (!TextUtils.isEmpty(cacheContent)) {
            Log.i(TAG, "internalIdentifyIdCard: from cache.");
            OcrIdCardRet idCard = GsonUtils.fromJson(cacheContent, OcrIdCardRet.class);
            if (resultCallback != null) {
                resultCallback.onResult(true, "success", idCard);
            }
            return;
        }
        mApiHelper.getToken(owner, new IdCardTokenRequest(mApiHelper, new ResultCallback<BdAiOcrIdCardRet>()
        {
            @Override
            public void onResult(boolean success, String msg, @Nullable BdAiOcrIdCardRet bdRet)
            {
                OcrIdCardRet idCard = null;
                if (bdRet != null) {
                    // Caching happens only when error_msg is empty, so an error response never
                    // poisons later cache lookups for the same image.
                    if (TextUtils.isEmpty(bdRet.getError_msg())) {
                        idCard = GsonUtils.fromJson(GsonUtils.toJson(bdRet), OcrIdCardRet.class);
                        CacheDiskStaticUtils.put(keyName, GsonUtils.toJson(idCard));
                    }
                    else {
                        success = false;
                        msg = bdRet.getError_msg();
                    }
                    // 次数使用完时, 需要重新从服务器获取密钥
                    if (isReqLimitReached(bdRet.getError_code())) {
                        getKeyInfo(owner, KeyType.BD_OCR_ID_CARD, true, null);
                    }

                    boolean isSuccess = bdRet.getError_code() == 0;
                    ApiStatisticApi.instance().apiCall(null, KeyType.BD_OCR_ID_CARD, isSuccess, 0, null);
                }
                if (resultCallback != null) {
                    resultCallback.onResult(success, msg, idCard);
                }
            }
        }, owner, base64));
    }

    /**
     * Bridges the background encoding step to the string API. The string reaches
     * identifyBankCard(String), so a key fetch still precedes any cache lookup.
     */
    private void onAcceptBankCard(LifecycleOwner owner, String base64, ResultCallback<OcrBankCardRet> resultCallback)
    {
        // Covers both a null emission and the "" the Uri overloads emit when the image cannot be
        // read. The caller gets failure with the localized load-failure text and no data.
        if (TextUtils.isEmpty(base64)) {
            if (resultCallback != null) {
                resultCallback.onResult(false, Utils.getApp().getString(R.string.api_load_img_fail), null);
            }
        }
        else {
            identifyBankCard(owner, base64, resultCallback);
        }
    }

    private void onAcceptBusinessLicense(LifecycleOwner owner, String base64, ResultCallback<OcrBusinessLicenseRet> resultCallback)
    {
        if (TextUtils.isEmpty(base64)) {
            if (resultCallback != null) {
                resultCallback.onResult(false, Utils.getApp().getString(R.string.api_load_img_fail), null);
            }
        }
        else {
            identifyBusinessLicense(owner, base64, resultCallback);
        }
    }

    private void onAcceptIdCard(LifecycleOwner owner, String base64, ResultCallback<OcrIdCardRet> resultCallback)
    {
        if (TextUtils.isEmpty(base64)) {
            if (resultCallback != null) {
                resultCallback.onResult(false, Utils.getApp().getString(R.string.api_load_img_fail), null);
            }
        }
        else {
            identifyIdCard(owner, base64, resultCallback);
        }
    }

    /**
     * 识别银行卡, 参数为图片的base64字符串.
     */
    public void identifyBankCard(LifecycleOwner owner, @NonNull String base64, ResultCallback<OcrBankCardRet> resultCallback)
    {
        // The third argument is false on this normal path and true only on the request-limit path.
        // Recognition starts only inside this callback, once a key is known.
        getKeyInfo(owner, KeyType.BD_OCR_BANK_CARD, false, new ResultCallback<KmKeyInfo>()
        {
            @Override
            public void onResult(boolean success, String msg, @Nullable KmKeyInfo keyInfo)
            {
                // Without a key, getKeyInfo's own success flag and message are forwarded with null
                // data. internalIdentifyBankCard is not reached, so even a cached result is not
                // returned.
                if (keyInfo != null) {
                    // init KeySecret for apiHelper
                    mApiHelper.setKeySecret(keyInfo.api_key, keyInfo.api_secret);
                    internalIdentifyBankCard(owner, base64, resultCallback);
                }
                else {
                    // The callback may be null; in that case a failed key fetch simply ends the
                    // call.
                    if (resultCallback != null) {
                        resultCallback.onResult(success, msg, null);
                    }
                }
            }
        });
    }

    /**
     * 识别营业执照文字, 参数为图片的base64字符串.
     */
    public void identifyBusinessLicense(LifecycleOwner owner, @NonNull String base64, ResultCallback<OcrBusinessLicenseRet> resultCallback)
    {
        // Same key-first sequence as identifyBankCard(String), keyed by BD_OCR_BUSINESS_LICENSE.
        getKeyInfo(owner, KeyType.BD_OCR_BUSINESS_LICENSE, false, new ResultCallback<KmKeyInfo>()
        {
            @Override
            public void onResult(boolean success, String msg, @Nullable KmKeyInfo keyInfo)
            {
                if (keyInfo != null) {
                    // init KeySecret for apiHelper
                    mApiHelper.setKeySecret(keyInfo.api_key, keyInfo.api_secret);
                    internalIdentifyBusinessLicense(owner, base64, resultCallback);
                }
                else {
                    if (resultCallback != null) {
                        resultCallback.onResult(success, msg, null);
                    }
                }
            }
        });
    }

    /**
     * 识别身份证文字, 参数为图片的base64字符串.
     */
    public void identifyIdCard(LifecycleOwner owner, @NonNull String base64, ResultCallback<OcrIdCardRet> resultCallback)
    {
        // Same key-first sequence as identifyBankCard(String), keyed by BD_OCR_ID_CARD.
        getKeyInfo(owner, KeyType.BD_OCR_ID_CARD, false, new ResultCallback<KmKeyInfo>()
        {
            @Override
            public void onResult(boolean success, String msg, @Nullable KmKeyInfo keyInfo)
            {
                if (keyInfo != null) {
                    // init KeySecret for apiHelper
                    mApiHelper.setKeySecret(keyInfo.api_key, keyInfo.api_secret);
                    internalIdentifyIdCard(owner, base64, resultCallback);
                }
                else {
                    if (resultCallback != null) {
                        resultCallback.onResult(success, msg, null);
                    }
                }
            }
        });
    }

    /**
     * 识银行卡.
     */
    public void identifyBankCard(LifecycleOwner owner, @NonNull Bitmap bitmap, ResultCallback<OcrBankCardRet> resultCallback)
    {
        // Compression and encoding run in doBackground. accept receives the emitted string and
        // hands it to onAcceptBankCard, which checks for empty input before any key or network
        // work.
        RxUtil.create(owner, new RxUtil.Callback<String>()
        {
            @Override
            public void doBackground(ObservableEmitter<String> emitter)
            {
                // compressByQuality reduces JPEG quality until the bytes fit within MAX_IMG_SIZE.
                // With false as its recycle flag, the caller's bitmap is left intact.
                emitter.onNext(EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(bitmap, MAX_IMG_SIZE, false)));
            }

            @Override
            public void accept(String base64)
            {
                onAcceptBankCard(owner, base64, resultCallback);
            }
        });
    }

    /**
     * 识营业执照文字.
     */
    public void identifyBusinessLicense(LifecycleOwner owner, @NonNull Bitmap bitmap, ResultCallback<OcrBusinessLicenseRet> resultCallback)
    {
        RxUtil.create(owner, new RxUtil.Callback<String>()
        {
            @Override
            public void doBackground(ObservableEmitter<String> emitter)
            {
                emitter.onNext(EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(bitmap, MAX_IMG_SIZE, false)));
            }

            @Override
            public void accept(String base64)
            {
                onAcceptBusinessLicense(owner, base64, resultCallback);
            }
        });
    }

    /**
     * 识身份证文字.
     */
    public void identifyIdCard(LifecycleOwner owner, @NonNull Bitmap bitmap, ResultCallback<OcrIdCardRet> resultCallback)
    {
        RxUtil.create(owner, new RxUtil.Callback<String>()
        {
            @Override
            public void doBackground(ObservableEmitter<String> emitter)
            {
                emitter.onNext(EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(bitmap, MAX_IMG_SIZE, false)));
            }

            @Override
            public void accept(String base64)
            {
                onAcceptIdCard(owner, base64, resultCallback);
            }
        });
    }

    /**
     * 识银行卡.
     */
    public void identifyBankCard(LifecycleOwner owner, @NonNull Uri imgUri, ResultCallback<OcrBankCardRet> resultCallback)
    {
        // Same pipeline as the Bitmap overload, with an extra step on imgUri and true instead of
        // false as the last argument. An unreadable Uri gives "", which fails with the load message.
        RxUtil.create(owner, new RxUtil.Callback<String>()
        {
            @Override
            public void doBackground(ObservableEmitter<String> emitter)
            {
                // uri2Bytes yields null when the Uri cannot be read, and that null is turned into
                // "" below.
                byte[] imgData = UriUtils.uri2Bytes(imgUri);
                // The bitmap decoded from offset 0 is created here and not used afterwards. That
                // is why recycle is true for it, unlike the caller-owned bitmap in the Bitmap
                // overloads.
                emitter.onNext(imgData == null ? "" : EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(ImageUtils.getBitmap(imgData,
                                                                                  0), MAX_IMG_SIZE, true)));
            }

            @Override
            public void accept(String base64)
            {
                onAcceptBankCard(owner, base64, resultCallback);
            }
        });
    }

    /**
     * 识营业执照文字.
     */
    public void identifyBusinessLicense(LifecycleOwner owner, @NonNull Uri imgUri, ResultCallback<OcrBusinessLicenseRet> resultCallback)
    {
        // Uri variant for business licenses: read, decode, compress and encode in the background,
        // then validate in onAcceptBusinessLicense.
        RxUtil.create(owner, new RxUtil.Callback<String>()
        {
            @Override
            public void doBackground(ObservableEmitter<String> emitter)
            {
                byte[] imgData = UriUtils.uri2Bytes(imgUri);
                emitter.onNext(imgData == null ? "" : EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(ImageUtils.getBitmap(imgData,
                                                                                  0), MAX_IMG_SIZE, true)));
            }

            @Override
            public void accept(String base64)
            {
                onAcceptBusinessLicense(owner, base64, resultCallback);
            }
        });
    }

    /**
     * 识身份证文字.
     */
    public void identifyIdCard(LifecycleOwner owner, @NonNull Uri imgUri, ResultCallback<OcrIdCardRet> resultCallback)
    {
        // Uri variant for ID cards, feeding onAcceptIdCard after the same background encoding.
        RxUtil.create(owner, new RxUtil.Callback<String>()
        {
            @Override
            public void doBackground(ObservableEmitter<String> emitter)
            {
                byte[] imgData = UriUtils.uri2Bytes(imgUri);
                emitter.onNext(imgData == null ? "" : EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(ImageUtils.getBitmap(imgData,
                                                                                  0), MAX_IMG_SIZE, true)));
            }

            @Override
            public void accept(String base64)
            {
                onAcceptIdCard(owner, base64, resultCallback);
            }
        });
    }

    /**
     * 识别通用文字, 各行文字以换行连接.
     */
    public void identifyGeneralText(LifecycleOwner owner, @NonNull Uri imgUri, ResultCallback<String> resultCallback)
    {
        // Unlike the document methods, this one has no disk cache, and the key fetch happens after
        // encoding rather than before it. It also calls resultCallback without a null check, so a
        // callback is required.
        RxUtil.create(owner, new RxUtil.Callback<String>()
        {
            @Override
            public void doBackground(ObservableEmitter<String> emitter)
            {
                byte[] imgData = UriUtils.uri2Bytes(imgUri);
                emitter.onNext(imgData == null ? "" : EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(ImageUtils.getBitmap(imgData, 0), MAX_IMG_SIZE, true)));
            }

            @Override
            public void accept(String base64)
            {
                // Unreadable images fail here with the load-failure text, before any key is
                // requested.
                if (TextUtils.isEmpty(base64)) {
                    resultCallback.onResult(false, Utils.getApp().getString(R.string.api_load_img_fail), null);
                    return;
                }
                // The lambda replaces the anonymous ResultCallback of the other paths. A null
                // keyInfo forwards the key service's flag and message with null text.
                getKeyInfo(owner, KeyType.BD_OCR_GENERAL, false, (success, msg, keyInfo) -> {
                    if (keyInfo == null) {
                        resultCallback.onResult(success, msg, null);
                        return;
                    }
                    mApiHelper.setKeySecret(keyInfo.api_key, keyInfo.api_secret);
                    // The key must be set on the shared helper before getToken, which is why
                    // setKeySecret immediately precedes this call.
                    mApiHelper.getToken(owner, new GeneralTextTokenRequest(mApiHelper, (ok, errMsg, bdRet) -> {
                        String text = null;
                        if (bdRet != null) {
                            // Success is judged by error_code == 0 only. Any other code reports
                            // failure with error_msg and leaves text null.
                            if (bdRet.getError_code() == 0) {
                                text = bdRet.getText();
                            } else {
                                ok = false;
                                errMsg = bdRet.getError_msg();
                            }
                            // Runs regardless of success, so a limit code both fails this call and
                            // forces a fresh key for the next one.
                            if (isReqLimitReached(bdRet.getError_code())) {
                                getKeyInfo(owner, KeyType.BD_OCR_GENERAL, true, null);
                            }
                            ApiStatisticApi.instance().apiCall(null, KeyType.BD_OCR_GENERAL, bdRet.getError_code() == 0, 0, null);
                        }
                        // When bdRet is null, the helper's ok flag and errMsg pass through with
                        // null text, and nothing is counted in ApiStatisticApi.
                        resultCallback.onResult(ok, errMsg, text);
                    }, owner, base64));
                });
            }
        });
    }
}
