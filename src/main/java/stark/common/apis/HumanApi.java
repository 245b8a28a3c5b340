/*
 * Cuts the person out of a photo and returns either the raw segmentation result or the foreground
 * as a Bitmap, starting from a content Uri, a Bitmap or Base64 text. Each entry hands off to the
 * next: a Uri is decoded to a Bitmap, and a Bitmap is scaled, compressed and Base64-encoded. The
 * Base64 string then fetches key info, puts the key and secret on the shared mApiHelper, and runs
 * internalHmBodySeg. Replies are cached on disk under a digest of the Base64 text, so an identical
 * image skips the network. The Bitmap-returning variants filter the result through
 * handleRetForBmp.
 */
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;
import java.util.List;

import stark.common.api.R;
import stark.common.apis.baidu.BdApiHelper;
import stark.common.apis.baidu.HmBodySegTokenCallback;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.base.HmSegRet;
import stark.common.apis.stk.ApiConfig;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;

/**
 * getKeyInfo and isReqLimitReached, used below, come from BaseApiWithKey.
 */
@Keep
public class HumanApi extends BaseApiWithKey {

    private static final String TAG = HumanApi.class.getSimpleName();

    /**
     * Shared by every request: hmBodySeg sets the key and secret on it just before
     * internalHmBodySeg asks it for a token.
     */
    private BdApiHelper mApiHelper;

    private static final int MAX_WIDTH_HEIGHT = 3072;

    /**
     * Byte limit for compressByQuality: 3 * 1024 * 1024 = 3,145,728 bytes, which Base64 grows by
     * 4/3 to at most 4,194,304 characters.
     */
    private static final long MAX_IMG_SIZE = 3 * 1024 * 1024;

    public HumanApi(ApiConfig apiConfig) {
        super(apiConfig);
        mApiHelper = new BdApiHelper();
    }

    /**
     * Reduces a segmentation result to the cut-out Bitmap and always passes on the caller's flag
     * and message unchanged. The bitmap is null when there is no result, no person, or no person
     * scoring at least 0.9. For scores 0.5 and 0.93, the loop stops at the second entry and the
     * Base64 foreground is decoded.
     */
    private void handleRetForBmp(boolean isSucceed, String msg, @Nullable HmSegRet ret, ResultCallback<Bitmap> callback) {
        if (callback == null) {
            return;
        }

        if (ret == null) {
            callback.onResult(isSucceed, msg, null);
            return;
        }

        if (ret.person_num == 0) {
            callback.onResult(isSucceed, msg, null);
            return;
        }

        boolean isOk = false;
        List<HmSegRet.PerInfo> person_info = ret.person_info;
        if (person_info != null && person_info.size() > 0) {
            int idx = 0;
            for (; idx < ret.person_info.size(); ++idx) {
                if (ret.person_info.get(idx).score >= 0.9f) {
                    isOk = true;
                    break;
                }
            }
        }

        if (isOk) {
            byte[] imgData = EncodeUtils.base64Decode(ret.foreground);
            Bitmap bmp = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
            callback.onResult(isSucceed, msg, bmp);
        } else {
            Log.e(TAG, "person_info = " + GsonUtils.toJson(ret.person_info));
            callback.onResult(isSucceed, msg, null);
        }
    }

    /**
     * On a cache hit, reports success with an empty message and sends no request; otherwise it
     * gets a token and sends the image.
     */
    private void internalHmBodySeg(LifecycleOwner owner, @NonNull String imgB64, ResultCallback<HmSegRet> callback) {
        // The key is derived from the whole Base64 text, so any change in the encoded bytes means
        // a cache miss.
        String cacheKey = "hmBodySeg_" + MD5Utils.strToMd5By16(imgB64);
        String cacheVal = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheVal)) {
            Log.i(TAG, "hmBodySeg: from cache.");
            HmSegRet hmSegRet = GsonUtils.fromJson(cacheVal, HmSegRet.class);
            if (callback != null) {
                callback.onResult(true, "", hmSegRet);
            }
            return;
        }

        ResultCallback<BdAiHmSegRet> segCallback = new ResultCallback<BdAiHmSegRet>() {
            @Override
            public void onResult(boolean isSucceed, String errMsg, @Nullable BdAiHmSegRet baseRet) {
                boolean isOk = false;
                HmSegRet ret = null;
                // With no reply, there is no conversion, caching or statistic, and the caller gets
                // null with the request's own flag and message.
                if (baseRet != null) {
                    int errCode = baseRet.getError_code();
                    // error_code 0 counts as success: the reply is copied into HmSegRet by a JSON
                    // round trip and stored under cacheKey for later calls.
                    if (errCode == 0) {
                        ret = GsonUtils.fromJson(GsonUtils.toJson(baseRet), HmSegRet.class);
                        CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(ret));
                        isOk = true;
                    } else if (isReqLimitReached(errCode)) {
                        getKeyInfo(owner, KeyType.BD_HBA_PORTRAIT_SEG, true, null);
                    }
                    ApiStatisticApi.instance().apiCall(null, KeyType.BD_HBA_PORTRAIT_SEG, isOk, 0, null);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, errMsg, ret);
                }
            }
        };
        // the segmentation request is sent once the access token is available
        mApiHelper.getToken(owner,
                new HmBodySegTokenCallback(mApiHelper, segCallback, owner, imgB64));
    }

    /**
     * An empty string, such as the one the Uri path sends after a failed decode, ends at once with
     * the load-failure message.
     */
    private void onAccept(LifecycleOwner owner, String imgB64, ResultCallback<HmSegRet> callback) {
        if (TextUtils.isEmpty(imgB64)) {
            if (callback != null) {
                callback.onResult(false, Utils.getApp().getString(R.string.api_load_img_fail), null);
            }
            return;
        }
        hmBodySeg(owner, imgB64, callback);
    }

    /**
     * Key info must arrive first, because the key and secret have to be on mApiHelper before the
     * token is requested. Without key info, the caller gets the lookup's flag and message and a
     * null result.
     */
    public void hmBodySeg(LifecycleOwner owner, @NonNull String imgBase64, ResultCallback<HmSegRet> callback) {
        getKeyInfo(owner, KeyType.BD_HBA_PORTRAIT_SEG, false, new ResultCallback<KmKeyInfo>() {
            @Override
            public void onResult(boolean isSucceed, String errMsg, @Nullable KmKeyInfo keyInfo) {
                if (keyInfo != null) {
                    mApiHelper.setKeySecret(keyInfo.api_key, keyInfo.api_secret);
                    internalHmBodySeg(owner, imgBase64, callback);
                } else if (callback != null) {
                    callback.onResult(isSucceed, errMsg, null);
                }
            }
        });
    }

    public void hmBodySegBmp(LifecycleOwner owner, @NonNull Bitmap srcBmp, ResultCallback<Bitmap> callback) {
        hmBodySeg(owner, srcBmp, new ResultCallback<HmSegRet>() {
            @Override
            public void onResult(boolean isSucceed, String errMsg, @Nullable HmSegRet hmSegRet) {
                handleRetForBmp(isSucceed, errMsg, hmSegRet, callback);
            }
        });
    }

    /**
     * Scales the bitmap by sample size to fit 3072 by 3072, compresses it by quality to
     * MAX_IMG_SIZE bytes, Base64-encodes it, and passes the string that accept receives to
     * onAccept.
     */
    public void hmBodySeg(LifecycleOwner owner, @NonNull Bitmap srcBmp, ResultCallback<HmSegRet> callback) {
        RxUtil.create(owner, new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap scaledBmp = ImageUtils.compressBySampleSize(srcBmp, MAX_WIDTH_HEIGHT, MAX_WIDTH_HEIGHT);
                String imgBase64 = EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(scaledBmp, MAX_IMG_SIZE, true));
                emitter.onNext(imgBase64);
            }

            @Override
            public void accept(String imgBase64) {
                onAccept(owner, imgBase64, callback);
            }
        });
    }

    public void hmBodySegBmp(LifecycleOwner lifecycleOwner, @NonNull Uri srcUri, ResultCallback<Bitmap> callback) {
        hmBodySeg(lifecycleOwner, srcUri, new ResultCallback<HmSegRet>() {
            @Override
            public void onResult(boolean isSucceed, String errMsg, @Nullable HmSegRet hmSegRet) {
                handleRetForBmp(isSucceed, errMsg, hmSegRet, callback);
            }
        });
    }

    /**
     * The stream is read and decoded to a Bitmap, which then goes through the Bitmap overload for
     * scaling and compression.
     */
    public void hmBodySeg(LifecycleOwner lifecycleOwner, @NonNull Uri srcUri, ResultCallback<HmSegRet> callback) {
        RxUtil.create(lifecycleOwner, new RxUtil.Callback<Bitmap[]>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap[]> emitter) {
                Bitmap bmp = null;
                // Open or decode errors are caught and printed; a null bitmap goes on as an empty
                // image, which fails with the load message.
                try (InputStream inputStream = Utils.getApp().getContentResolver().openInputStream(srcUri)) {
                    if (inputStream != null) {
                        bmp = BitmapFactory.decodeStream(inputStream);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bitmap is wrapped in a one-element array because RxJava 3 rejects null in
                // onNext, and a failed decode leaves it null.
                emitter.onNext(new Bitmap[]{bmp});
            }

            @Override
            public void accept(Bitmap[] bmp) {
                // A null bitmap becomes an empty string, so onAccept reports the load failure.
                if (bmp[0] == null) onAccept(lifecycleOwner, "", callback);
                else hmBodySeg(lifecycleOwner, bmp[0], callback);
            }
        });
    }
}
