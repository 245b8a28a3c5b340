/*
 * Looks up birthday-book text, zodiac info and zodiac pairing from the Juhe service, checking the
 * disk cache first. A non-empty cached string answers at once with isSuccess true and an empty
 * msg; only a miss sends a form request. Each response is converted from its Juhe bean to the
 * app's bean by a Gson JSON round-trip. It is then stored in the cache with no save time argument.
 * A null result is not cached, so the next call with the same arguments sends the request again.
 */
package stark.common.apis;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;

import okhttp3.FormBody;

import stark.common.apis.base.BirthdayBook;
import stark.common.apis.base.ConstInfoBean;
import stark.common.apis.base.ConstPairBean;
import stark.common.apis.juhe.JuheApiClient;
import stark.common.apis.juhe.BirthdayBookCallbackAdapter;
import stark.common.apis.juhe.ZodiacInfoCallbackAdapter;
import stark.common.apis.juhe.ZodiacPairCallbackAdapter;
import stark.common.apis.juhe.bean.JhBirthdayBook;
import stark.common.apis.juhe.bean.JhZodiacInfoBean;
import stark.common.apis.juhe.bean.JhZodiacPairBean;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.utils.MD5Utils;

@Keep
public class ZodiacApi {

    private static final String TAG = ZodiacApi.class.getSimpleName();

    /**
     * 获取生日书信息
     *
     * @param owner          生命周期拥有者
     * @param date           查询关键词
     * @param resultCallback 回调结果
     */
    public void getBirthdayBook(LifecycleOwner owner, @NonNull final String date, ResultCallback<BirthdayBook> resultCallback) {
        // The key hashes "birthdayBook" followed by date, so each distinct date string gets its
        // own entry.
        String cacheKey = CacheKeyUtil.buildCacheKey("birthdayBook", date);
        String wResultJson = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(wResultJson)) {
            Log.i(TAG, "getBirthdayBook: from cache.");
            BirthdayBook result = GsonUtils.fromJson(wResultJson, BirthdayBook.class);
            if (resultCallback != null) {
                resultCallback.onResult(true, "", result);
            }
            return;
        }
        // Runs when the response comes back: it converts the bean, caches it, then reports
        // isSuccess and msg exactly as received.
        ResultCallback<JhBirthdayBook> callback = new ResultCallback<JhBirthdayBook>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhBirthdayBook result) {
                BirthdayBook book = null;
                if (result != null) {
                    book = GsonUtils.fromJson(GsonUtils.toJson(result), BirthdayBook.class);
                    // Stored only when result is non-null; isSuccess plays no part in that choice.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(book));
                }
                if (resultCallback != null) {
                    resultCallback.onResult(isSuccess, msg, book);
                }
            }
        };

        // The date is sent as the keyword field.
        FormBody.Builder formBody = FormBodyUtil.buildForm(
                "key", "YOUR_JUHE_BIRTHDAY_BOOK_KEY",
                "keyword", date
        );
        // BirthdayBookCallbackAdapter is the only route from the response to callback.
        BaseApi.handleObservable(owner, JuheApiClient.instance.getApiService().getBirthdayBook(formBody.build()), new BirthdayBookCallbackAdapter(callback));
    }

    /**
     * Forwards with a null owner to the lifecycle-aware overload below.
     */
    @Deprecated
    public void getZodiacInfo(@NonNull String keyword, ResultCallback<ConstInfoBean> resultCallback) {
        getZodiacInfo(null, keyword, resultCallback);
    }

    /**
     * Same forwarding with a null owner, for the pairing lookup.
     */
    @Deprecated
    public void getZodiacPair(@NonNull String men, @NonNull String women, ResultCallback<ConstPairBean> resultCallback) {
        getZodiacPair(null, men, women, resultCallback);
    }

    /**
     * 获取指定生肖的信息
     *
     * @param owner          生命周期拥有者
     * @param keyword        生肖名
     * @param resultCallback 结果回调
     */
    public void getZodiacInfo(LifecycleOwner owner, @NonNull final String keyword, ResultCallback<ConstInfoBean> resultCallback) {
        // The key hashes "zodiacInfo" plus keyword; a hit skips the network and is parsed straight
        // into ConstInfoBean.
        String cacheKey = CacheKeyUtil.buildCacheKey("zodiacInfo", keyword);
        String wResultJson = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(wResultJson)) {
            Log.i(TAG, "getZodiacInfo: from cache.");
            ConstInfoBean result = GsonUtils.fromJson(wResultJson, ConstInfoBean.class);
            if (resultCallback != null) {
                resultCallback.onResult(true, "", result);
            }
            return;
        }
        // Same convert-then-cache flow as the birthday book, ending in a ConstInfoBean or null.
        ResultCallback<JhZodiacInfoBean> callback = new ResultCallback<JhZodiacInfoBean>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhZodiacInfoBean result) {
                ConstInfoBean zodiacInfoBean = null;
                if (result != null) {
                    zodiacInfoBean = GsonUtils.fromJson(GsonUtils.toJson(result), ConstInfoBean.class);
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(zodiacInfoBean));
                }
                if (resultCallback != null) {
                    resultCallback.onResult(isSuccess, msg, zodiacInfoBean);
                }
            }
        };

        FormBody.Builder formBody = FormBodyUtil.buildForm(
                "key", "YOUR_JUHE_ZODIAC_INFO_KEY",
                "keyword", keyword
        );
        BaseApi.handleObservable(owner, JuheApiClient.instance.getApiService().getZodiacInfo(formBody.build()), new ZodiacInfoCallbackAdapter(callback));
    }

    /**
     * 根据生肖信息获取两个生肖配对的基本信息
     *
     * @param owner          生命周期拥有者
     * @param men            生肖名称（男方）
     * @param women          生肖名称（女方）
     * @param resultCallback 结果回调
     */
    public void getZodiacPair(LifecycleOwner owner, @NonNull final String men, @NonNull String women, ResultCallback<ConstPairBean> resultCallback) {
        // Built with MD5Utils directly, but it gives the same value as
        // CacheKeyUtil.buildCacheKey("zodiacPair", men + women). Order matters: swapping men and
        // women gives a different key.
        String cacheKey = MD5Utils.strToMd5By16("zodiacPair" + men + women);
        String wResultJson = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(wResultJson)) {
            Log.i(TAG, "getZodiacPair: from cache.");
            ConstPairBean result = GsonUtils.fromJson(wResultJson, ConstPairBean.class);
            if (resultCallback != null) {
                resultCallback.onResult(true, "", result);
            }
            return;
        }
        ResultCallback<JhZodiacPairBean> callback = new ResultCallback<JhZodiacPairBean>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhZodiacPairBean result) {
                ConstPairBean zodiacPairBean = null;
                if (result != null) {
                    // Copies the Juhe pair bean into ConstPairBean by a JSON round-trip before
                    // caching, so the cache holds the app bean's JSON, which the cache check above
                    // parses back.
                    zodiacPairBean = GsonUtils.fromJson(GsonUtils.toJson(result), ConstPairBean.class);
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(zodiacPairBean));
                }
                if (resultCallback != null) {
                    resultCallback.onResult(isSuccess, msg, zodiacPairBean);
                }
            }
        };

        // FormBodyUtil offers at most two pairs, so women is added to the returned builder before
        // build().
        FormBody.Builder formBody = FormBodyUtil.buildForm(
                "key", "YOUR_JUHE_ZODIAC_PAIR_KEY",
                "men", men
        );
        formBody.add("women", women);
        BaseApi.handleObservable(owner, JuheApiClient.instance.getApiService().getZodiacPair(formBody.build()), new ZodiacPairCallbackAdapter(callback));
    }
}
