/*
 * Runs a set of lookups: text conversion, ideal body measurements, birth chart, birth flower, IP
 * and phone number location, an epidemic summary and traffic violation codes. Each lookup answers
 * through a callback rather than a return value. Every public method builds a cache key from its
 * inputs, then either answers from disk or builds the request for the matching JuheApiService call
 * and hands it to BaseApi.handleObservable along with the caller's LifecycleOwner. A per-query
 * observer delivers the raw Jh* bean to a local wrapper callback, which converts it to the public
 * bean, writes the cache and only then forwards the result to the caller. The class keeps no
 * instance state; the disk cache is the only shared state, and the methods need no particular call
 * order.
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
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;

import stark.common.apis.base.BestStatureBean;
import stark.common.apis.base.BirthEightBean;
import stark.common.apis.base.BirthFlowerBean;
import stark.common.apis.base.GnyjBean;
import stark.common.apis.base.IpAddrBean;
import stark.common.apis.base.JtwzdmQueryBean;
import stark.common.apis.base.PhoneAddrBean;
import stark.common.apis.juhe.BestStatureObserver;
import stark.common.apis.juhe.BirthEightObserver;
import stark.common.apis.juhe.BirthFlowerObserver;
import stark.common.apis.juhe.CharConvertObserver;
import stark.common.apis.juhe.GnyjQueryObserver;
import stark.common.apis.juhe.IpAddressObserver;
import stark.common.apis.juhe.JtwzdmQueryObserver;
import stark.common.apis.juhe.JuheApiClient;
import stark.common.apis.juhe.JuheApiService;
import stark.common.apis.juhe.PhoneAddressObserver;
import stark.common.apis.juhe.bean.JhBestStatureBean;
import stark.common.apis.juhe.bean.JhBirthEightBean;
import stark.common.apis.juhe.bean.JhBirthFlowerBean;
import stark.common.apis.juhe.bean.JhGnyjBean;
import stark.common.apis.juhe.bean.JhIpAddrBean;
import stark.common.apis.juhe.bean.JhJtwzdmQueryBean;
import stark.common.apis.juhe.bean.JhPhoneAddrBean;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.utils.MD5Utils;

/**
 * Api集合.
 */
@Keep
public class ToolKitApi
{
    /**
     * Every method follows one pattern. It looks up a string under a per-query cacheKey, and a
     * non-empty hit is parsed and returned at once. Otherwise it sends the request and converts
     * the reply into the public bean. That bean, as JSON, is stored with CacheDiskStaticUtils.put
     * under the same key that CacheDiskStaticUtils.getString read.
     */
    private static final String TAG = "ToolKitApi";

    /**
     * 文字转换接口.
     * @param type 转换类型
     * @param text 需要转换的文字
     */
    public void charConvert(final LifecycleOwner lifecycleOwner, final int type, final String text, final ResultCallback<String> resultCallback)
    {
        // The key hashes the prefix, the text and the type joined together, so the same text asked
        // for under a different type is cached apart.
        final String cacheKey = MD5Utils.strToMd5By16("charConvert" + text + type);
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        // TextUtils.isEmpty treats a missing entry (null) and a stored empty string alike, so a
        // cached empty result never counts as a hit and the request is sent again.
        if (!TextUtils.isEmpty(cache))
        {
            Log.i(TAG, "charConvert: from cache.");
            if (resultCallback != null)
            {
                // A hit always reports success with an empty message and calls back before
                // charConvert returns.
                resultCallback.onResult(true, "", cache);
            }
            return;
        }

        // Wraps the caller's callback so the reply is written to disk before it is forwarded; the
        // observer only ever sees this wrapper.
        ResultCallback<String> tempCallback = new ResultCallback<String>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable String val)
            {
                // The raw string is stored whenever it is non-null, whatever isSuccess says; on a
                // later call it comes back from the cache flagged as a success.
                if (val != null)
                {
                    CacheDiskStaticUtils.put(cacheKey, val);
                }

                if (resultCallback != null)
                {
                    // Forwarded unchanged, including a null value after a failed request.
                    resultCallback.onResult(isSuccess, msg, val);
                }
            }
        };

        JuheApiService apiService = JuheApiClient.instance.getApiService();
        // The form starts with the service key field; type is sent as its decimal string, so 2
        // becomes "2".
        FormBody.Builder builder = FormBodyUtil.buildForm("key", "YOUR_JUHE_CHAR_CONVERT_KEY");
        builder.add("type", type + "");
        builder.add("text", text);
        // The observer unpacks the service reply into tempCallback, and the LifecycleOwner goes to
        // BaseApi.handleObservable together with the request.
        BaseApi.handleObservable(lifecycleOwner, apiService.charConvert(builder.build()), new CharConvertObserver(tempCallback));
    }


    /**
     * 最佳身材接口.
     * @param height 身高
     */
    public void getBestStature(final LifecycleOwner lifecycleOwner, float height, final ResultCallback<BestStatureBean> resultCallback)
    {
        // Rounds to one decimal with Locale.US so the separator is always a dot, turning 170.26
        // into "170.3". In a locale that uses a comma, "170,3" would make the Float.valueOf on the
        // next line throw, so the locale argument is required.
        String heightString = String.format(Locale.US, "%.1f", height);
        // The request sends this rounded value, so the form and the cache key agree: 170.26 and
        // 170.34 both query and cache as 170.3.
        height = Float.valueOf(heightString);
        final String cacheKey = CacheKeyUtil.buildCacheKey("bestStature", heightString);
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cache))
        {
            Log.i(TAG, "getBestStature: from cache.");
            // The cache holds the public BestStatureBean as JSON, not the raw service bean, so it
            // parses straight back into that type.
            BestStatureBean cacheBean = GsonUtils.fromJson(cache, BestStatureBean.class);
            if (resultCallback != null)
            {
                resultCallback.onResult(true, "", cacheBean);
            }
            return;
        }

        ResultCallback<JhBestStatureBean> tempCallback = new ResultCallback<JhBestStatureBean>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhBestStatureBean val)
            {
                BestStatureBean stature = null;
                if (val != null)
                {
                    // Converts by a Gson round-trip: the service bean is written to JSON and read
                    // back as BestStatureBean, so only fields whose JSON names match carry over
                    // and the rest stay unset.
                    stature = GsonUtils.fromJson(GsonUtils.toJson(val), BestStatureBean.class);
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(stature));
                }

                if (resultCallback != null)
                {
                    // On failure stature stays null and nothing is cached, but the caller still
                    // receives isSuccess and msg.
                    resultCallback.onResult(isSuccess, msg, stature);
                }
            }
        };

        JuheApiService apiService = JuheApiClient.instance.getApiService();
        FormBody.Builder builder = FormBodyUtil.buildForm("key", "YOUR_JUHE_BEST_STATURE_KEY");
        builder.add("height", height + "");
        BaseApi.handleObservable(lifecycleOwner, apiService.bestStature(builder.build()), new BestStatureObserver(tempCallback));
    }

    /**
     * 生辰八字接口.
     * @param year 年份
     * @param month 月份
     * @param day 日
     * @param hour 小时
     */
    public void getBirthEight(final LifecycleOwner lifecycleOwner, int year, int month, int day, int hour,
                              final ResultCallback<BirthEightBean> resultCallback)
    {
        // The four numbers are joined with separators, e.g. 1990, 5, 3, 14 gives "1990-5-3-14"
        // after the prefix, so 1990-1-12 and 1990-11-2 get separate entries.
        final String cacheKey = MD5Utils.strToMd5By16("birthEight" + year + "-" + month + "-" + day + "-" + hour);
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cache))
        {
            Log.i(TAG, "getBirthEight: from cache.");
            BirthEightBean cacheBean = GsonUtils.fromJson(cache, BirthEightBean.class);
            if (resultCallback != null)
            {
                resultCallback.onResult(true, "", cacheBean);
            }
            return;
        }

        ResultCallback<JhBirthEightBean> tempCallback = new ResultCallback<JhBirthEightBean>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhBirthEightBean val)
            {
                BirthEightBean bean = null;
                if (val != null)
                {
                    // Same Gson round-trip as in getBestStature, here into BirthEightBean; nothing
                    // is cached when the reply is null.
                    bean = GsonUtils.fromJson(GsonUtils.toJson(val), BirthEightBean.class);
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(bean));
                }

                if (resultCallback != null)
                {
                    resultCallback.onResult(isSuccess, msg, bean);
                }
            }
        };

        JuheApiService apiService = JuheApiClient.instance.getApiService();
        FormBody.Builder builder = FormBodyUtil.buildForm("key", "YOUR_JUHE_BIRTH_EIGHT_KEY");
        // Each part goes in its own form field, while the cache key joins all four into one
        // string.
        builder.add("year", String.valueOf(year));
        builder.add("month", String.valueOf(month));
        builder.add("day", String.valueOf(day));
        builder.add("hour", String.valueOf(hour));
        BaseApi.handleObservable(lifecycleOwner, apiService.birthEight(builder.build()), new BirthEightObserver(tempCallback));
    }


    /**
     * 生日对应的花.
     */
    public void getBirthFlower(final LifecycleOwner lifecycleOwner, int month, int day, final ResultCallback<BirthFlowerBean> resultCallback)
    {
        // Month and day are joined with a dash, so 5 and 3 give "5-3". The same text is later sent
        // as the keyword, and 1-12 and 11-2 stay separate entries.
        final String cacheKey = MD5Utils.strToMd5By16("birthFlower" + month + "-" + day);
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cache))
        {
            Log.i(TAG, "getBirthFlower: from cache.");
            BirthFlowerBean cacheBean = GsonUtils.fromJson(cache, BirthFlowerBean.class);
            if (resultCallback != null)
            {
                resultCallback.onResult(true, "", cacheBean);
            }
            return;
        }

        ResultCallback<JhBirthFlowerBean> tempCallback = new ResultCallback<JhBirthFlowerBean>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhBirthFlowerBean val)
            {
                BirthFlowerBean bean = null;
                if (val != null)
                {
                    // Same JSON round-trip conversion, into BirthFlowerBean.
                    bean = GsonUtils.fromJson(GsonUtils.toJson(val), BirthFlowerBean.class);
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(bean));
                }

                if (resultCallback != null)
                {
                    resultCallback.onResult(isSuccess, msg, bean);
                }
            }
        };

        JuheApiService apiService = JuheApiClient.instance.getApiService();
        FormBody.Builder builder = FormBodyUtil.buildForm("key", "YOUR_JUHE_BIRTH_FLOWER_KEY");
        builder.add("keyword", month + "-" + day);
        BaseApi.handleObservable(lifecycleOwner, apiService.birthFlower(builder.build()), new BirthFlowerObserver(tempCallback));
    }


    /**
     * IP地址查询.
     */
    public void getIpAddress(final LifecycleOwner lifecycleOwner, @NonNull String ip, final ResultCallback<IpAddrBean> resultCallback)
    {
        // The key is built by CacheKeyUtil from a prefix and the address string exactly as given,
        // so only an identical string hits the cache.
        final String cacheKey = CacheKeyUtil.buildCacheKey("ipAddress", ip);
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cache))
        {
            Log.i(TAG, "getIpAddress: from cache.");
            IpAddrBean cacheBean = GsonUtils.fromJson(cache, IpAddrBean.class);
            if (resultCallback != null)
            {
                resultCallback.onResult(true, "", cacheBean);
            }
            return;
        }

        ResultCallback<JhIpAddrBean> tempCallback = new ResultCallback<JhIpAddrBean>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhIpAddrBean val)
            {
                IpAddrBean bean = null;
                if (val != null)
                {
                    bean = GsonUtils.fromJson(GsonUtils.toJson(val), IpAddrBean.class);
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(bean));
                }

                if (resultCallback != null)
                {
                    resultCallback.onResult(isSuccess, msg, bean);
                }
            }
        };

        JuheApiService apiService = JuheApiClient.instance.getApiService();
        // The ip goes into the form in the same buildForm call as the key field, not through a
        // separate add.
        FormBody.Builder builder = FormBodyUtil.buildForm("key", "YOUR_JUHE_IP_ADDRESS_KEY", "ip", ip);
        BaseApi.handleObservable(lifecycleOwner, apiService.ipAddress(builder.build()), new IpAddressObserver(tempCallback));
    }


    /**
     * 手机号码归属地.
     */
    public void getPhoneAddress(final LifecycleOwner lifecycleOwner, @NonNull String phoneNum, final ResultCallback<PhoneAddrBean> resultCallback)
    {
        // Keyed on the number string exactly as passed, in the same way as getIpAddress.
        final String cacheKey = CacheKeyUtil.buildCacheKey("phoneAddress", phoneNum);
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cache))
        {
            Log.i(TAG, "getPhoneAddress: from cache.");
            PhoneAddrBean cacheBean = GsonUtils.fromJson(cache, PhoneAddrBean.class);
            if (resultCallback != null)
            {
                resultCallback.onResult(true, "", cacheBean);
            }
            return;
        }

        ResultCallback<JhPhoneAddrBean> tempCallback = new ResultCallback<JhPhoneAddrBean>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhPhoneAddrBean val)
            {
                PhoneAddrBean bean = null;
                if (val != null)
                {
                    bean = GsonUtils.fromJson(GsonUtils.toJson(val), PhoneAddrBean.class);
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(bean));
                }

                if (resultCallback != null)
                {
                    resultCallback.onResult(isSuccess, msg, bean);
                }
            }
        };

        JuheApiService apiService = JuheApiClient.instance.getApiService();

        // Unlike the other queries, this endpoint takes the key and the number as direct arguments
        // rather than a FormBody.
        BaseApi.handleObservable(lifecycleOwner, apiService.phoneAddress("YOUR_JUHE_PHONE_ADDRESS_KEY", phoneNum), new PhoneAddressObserver(tempCallback));
    }


    /**
     * 新冠疫情查询.
     */
    public void gnyjQuery(final LifecycleOwner lifecycleOwner, final ResultCallback<List<GnyjBean>> resultCallback)
    {
        // The key hashes a fixed string, so this query has a single cache entry no matter who
        // calls it.
        final String cacheKey = MD5Utils.strToMd5By16("gnyjQuery");
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cache))
        { /** 在本地拿到缓存，并且没有在设置的时间中过期，则直接显示结果.*/
            Log.i(TAG, "gnyjQuery: from cache.");

            // A TypeToken is needed because a generic List type cannot be named with a class
            // literal; it tells Gson to build GnyjBean elements.
            List<GnyjBean> val = GsonUtils.fromJson(cache, new TypeToken<List<GnyjBean>>()
            {
            }.getType());
            if (resultCallback != null)
            {
                // Unlike most other methods, a hit here reports the message "Success" instead of
                // an empty one.
                resultCallback.onResult(true, "Success", val);
            }
            return;
        }

        ResultCallback<List<JhGnyjBean>> tempCallback = new ResultCallback<List<JhGnyjBean>>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<JhGnyjBean> val)
            {
                List<GnyjBean> list = null;
                // A null or empty reply leaves list null, so an empty result is neither cached nor
                // passed on as an empty list; the caller receives null.
                if (val != null && val.size() > 0)
                {
                    list = new ArrayList<>();
                    for (JhGnyjBean itemVal : val)
                    {
                        // Each item gets its own JSON round-trip into GnyjBean.
                        GnyjBean bean = GsonUtils.fromJson(GsonUtils.toJson(itemVal), GnyjBean.class);
                        list.add(bean);
                    }
                }

                if (list != null)
                {
                    // Only this entry expires: the third argument is 60*60*24 = 86400 seconds, one
                    // day, after which getString misses and the query is sent again. The other
                    // methods pass no save time.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(list), 60 * 60 * 24); /** 设置缓存*/
                }
                if (resultCallback != null)
                {
                    resultCallback.onResult(isSuccess, msg, list);
                }
            }
        };

        JuheApiService apiService = JuheApiClient.instance.getApiService();
        FormBody.Builder builder = FormBodyUtil.buildForm("key", "YOUR_JUHE_GNYJ_QUERY_KEY");
        // This query sends only the key field.
        BaseApi.handleObservable(lifecycleOwner, apiService.gnyjQuery(builder.build()), new GnyjQueryObserver(tempCallback));
    }


    /**
     * 交通违章代码查询.
     */
    public void jtwzdmQuery(final LifecycleOwner lifecycleOwner, String code, final ResultCallback<JtwzdmQueryBean> resultCallback)
    {
        // The prefix carries its own colon; changing it would change every key, so entries already
        // stored under the old keys would no longer be found.
        final String cacheKey = CacheKeyUtil.buildCacheKey("jtwzdmQuery:",code);
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cache))
        {
            Log.i(TAG, "jtwzdmQuery: from cache.");

            JtwzdmQueryBean val = GsonUtils.fromJson(cache, JtwzdmQueryBean.class);
            if (resultCallback != null)
            {
                // As in gnyjQuery, a hit reports "Success" rather than an empty message.
                resultCallback.onResult(true, "Success", val);
            }
            return;
        }

        ResultCallback<JhJtwzdmQueryBean> tempCallback = new ResultCallback<JhJtwzdmQueryBean>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhJtwzdmQueryBean val)
            {
                JtwzdmQueryBean bean = null;
                if (val != null)
                {
                    bean = GsonUtils.fromJson(GsonUtils.toJson(val), JtwzdmQueryBean.class);
                }

                // Nothing is cached when the reply was null; the caller is still called with
                // isSuccess and msg.
                if (bean != null)
                {
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(bean));
                }
                if (resultCallback != null)
                {
                    resultCallback.onResult(isSuccess, msg, bean);
                }
            }
        };

        JuheApiService apiService = JuheApiClient.instance.getApiService();
        FormBody.Builder builder = FormBodyUtil.buildForm("key", "YOUR_JUHE_JTWZDM_QUERY_KEY", "code", code);
        BaseApi.handleObservable(lifecycleOwner, apiService.jtwzdmQuery(builder.build()), new JtwzdmQueryObserver(tempCallback));
    }
}
