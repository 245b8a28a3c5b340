/*
 * Loads news lists and single articles by sending form-encoded requests to JuheApiService and
 * converting the replies into NewsListBean and NewsBean by JSON round trips. Both calls read the
 * disk cache first; on a hit they report success with an empty message and send no request. List
 * pages are cached for 30 minutes, keyed by type and page. An article is cached under its unique
 * key only when the reply carries one.
 */
package stark.common.apis;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import okhttp3.FormBody;

import stark.common.apis.base.NewsBean;
import stark.common.apis.base.NewsListBean;
import stark.common.apis.constant.NewsType;
import stark.common.apis.juhe.JhNewsDetailCallback;
import stark.common.apis.juhe.JhNewsListCallback;
import stark.common.apis.juhe.JuheApiClient;
import stark.common.apis.juhe.JuheApiService;
import stark.common.apis.juhe.bean.JhNewDetailBean;
import stark.common.apis.juhe.bean.JhNewsListBean;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.utils.MD5Utils;

@Keep
public class NewsApi {

    private static final String TAG = NewsApi.class.getSimpleName();

    /**
     * Only "getNewsList", the type name, "_" and the page go into the digest, so page 2 of a type
     * ends in "_2". A cached page is therefore returned whatever pageSize is asked; the public
     * overload always passes 30.
     */
    private void getNewsList(
        LifecycleOwner lifecycleOwner, @NonNull NewsType type,
        int page, int pageSize, ResultCallback<NewsListBean> callback) {
        String cacheKey = MD5Utils.strToMd5By16(
            "getNewsList" + type.name() + "_" + page);
        String cacheVal = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheVal)) {
            Log.i(TAG, "getNewsList: from cache.");
            NewsListBean newsListBean = GsonUtils.fromJson(cacheVal, NewsListBean.class);
            if (callback != null) {
                callback.onResult(true, "", newsListBean);
            }
            return;
        }

        String typeRaw = type.name();
        ResultCallback<JhNewsListBean> newsListCb = new ResultCallback<JhNewsListBean>() {
            @Override
            public void onResult(boolean isSucceed, String errMsg, @Nullable JhNewsListBean jhNewsListBean) {
                NewsListBean newsListBean = null;
                // A null reply leaves newsListBean null, so nothing is cached and the caller gets
                // null with the request's flag and message.
                if (jhNewsListBean != null) {
                    newsListBean = GsonUtils.fromJson(GsonUtils.toJson(jhNewsListBean), NewsListBean.class);
                }

                if (newsListBean != null) {
                    // cache for 30 min
                    int cacheInSecond = 30 * 60;
                    // A save time of 30 * 60 = 1800 seconds makes the list entry expire; the
                    // detail cache below is stored without one.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(newsListBean), cacheInSecond);
                }

                if (callback != null) {
                    callback.onResult(isSucceed, errMsg, newsListBean);
                }
            }
        };

        // The type goes out as the enum constant's name, the same text used in the cache key.
        JuheApiClient juheApiClient = JuheApiClient.instance;
        FormBody.Builder paramsBuilder = new FormBody.Builder()
            .add("key", "YOUR_JUHE_NEWS_KEY")
            .add("type", typeRaw);
        paramsBuilder.add("page", String.valueOf(page));
        paramsBuilder.add("page_size", String.valueOf(pageSize));
        paramsBuilder.add("is_filter", String.valueOf(1));
        FormBody requestBody = paramsBuilder.build();

        JuheApiService juheApiService = juheApiClient.getApiService();
        BaseApi.handleObservable(lifecycleOwner, juheApiService.getNewsList(requestBody),
            new JhNewsListCallback(newsListCb));
    }

    /**
     * The cache key is the raw uniqueKey after a fixed prefix, not a digest.
     */
    public void getNewsDetail(
        LifecycleOwner lifecycleOwner, String uniqueKey, ResultCallback<NewsBean> callback) {
        String cacheKey = "getNewsDetail:" + uniqueKey;
        String cacheVal = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheVal)) {
            Log.i(TAG, "getNewsDetail: from cache.");
            NewsBean newsBean = GsonUtils.fromJson(cacheVal, NewsBean.class);
            if (callback != null) {
                callback.onResult(true, "", newsBean);
            }
            return;
        }

        ResultCallback<JhNewDetailBean> newsCb = new ResultCallback<JhNewDetailBean>() {
            @Override
            public void onResult(boolean isSucceed, String errMsg, @Nullable JhNewDetailBean jhNewDetailBean) {
                NewsBean newsBean = null;
                if (jhNewDetailBean != null) {
                    // If the reply has no article, nothing is cached and the caller gets null with
                    // the request's flag and message.
                    if (jhNewDetailBean.getNews() != null) {
                        newsBean = GsonUtils.fromJson(
                            GsonUtils.toJson(jhNewDetailBean.getNews()),
                            NewsBean.class);

                        // cache the news detail
                        CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(newsBean));
                    }
                }

                if (callback != null) {
                    callback.onResult(isSucceed, errMsg, newsBean);
                }
            }
        };

        JuheApiClient juheApiClient = JuheApiClient.instance;
        FormBody.Builder paramsBuilder = new FormBody.Builder()
            .add("key", "YOUR_JUHE_NEWS_KEY")
            .add("uniquekey", uniqueKey);
        FormBody requestBody = paramsBuilder.build();

        JuheApiService juheApiService = juheApiClient.getApiService();
        // The reply reaches newsCb through JhNewsDetailCallback.
        BaseApi.handleObservable(lifecycleOwner, juheApiService.getNewsDetail(requestBody),
            new JhNewsDetailCallback(newsCb));
    }

    /**
     * Public entry with a fixed page size of 30; unlike the joke pages, page is sent as given,
     * with no clamping.
     */
    public void getNewsList(
        LifecycleOwner lifecycleOwner, @NonNull NewsType type,
        int page, ResultCallback<NewsListBean> callback) {
        getNewsList(lifecycleOwner, type, page, 30, callback);
    }
}
