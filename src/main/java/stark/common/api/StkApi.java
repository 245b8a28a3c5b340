/*
 * Exposes static helpers that build request parameters, call one lazily created StkApiService, and
 * turn each reply into a ResultCallback call. Every request is handed to handleObservable from
 * BaseApi with an IObserverCallback. The five typed list endpoints then pass through handleResult,
 * which reduces the StkApiRet envelope to a success flag plus data. The string, IP and feedback
 * endpoints forward the raw outcome instead. The list endpoints come in two styles: one sends
 * hashId as the request URL with caller-supplied query parameters, and the other builds a query
 * map from hashid, page and pageSize and merges custom parameters over it. Each overload without a
 * LifecycleOwner is deprecated and delegates with a null owner.
 */
package stark.common.api;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AppUtil;
import stark.common.bean.IPQueryBean;
import stark.common.bean.StkAssembleTagResBean;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkImgBean;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagBean;

/**
 * 功能：外网访问接口
 */
public class StkApi extends BaseApi {


    /**
     * Holder class: the JVM initialises it, and so builds the Retrofit service, when getInstance
     * first reads API_SERVICE, and class initialisation runs once even if several threads make
     * that first call at the same time.
     */
    public static class StkApiHolder {
        /**
         * Must stay declared above API_SERVICE, because static initialisers run in text order and
         * api has to be non-null before initRetrofit is called on it.
         */
        private static StkApi api = new StkApi();
        /**
         * Retrofit-generated implementation of StkApiService based at StkApiService.BASE_URL;
         * every request helper in this class goes through this single shared instance.
         */
        private static final StkApiService API_SERVICE = api.initRetrofit(StkApiService.BASE_URL).create(StkApiService.class);

        private StkApiHolder() {
        }
    }

    /**
     * Private, so the holder's instance is the only StkApi ever created.
     */
    private StkApi() {
    }

    /**
     * Returns the shared service; the first call triggers the holder's initialisation, including
     * the Retrofit setup.
     */
    public static StkApiService getInstance() {
        return StkApiHolder.API_SERVICE;
    }

    /**
     * Log tag, used by addFeedback when it logs the decrypted reply.
     */
    private static final String TAG = StkApi.class.getSimpleName();

    /**
     * Maps an envelope to the callback. Success is reported only when retBean exists and its code
     * equals StkApiRetCode.SUCCESS; isSucceed is not consulted, so the envelope's code alone
     * decides. tips is forwarded unchanged in every branch. Example: code 0 with data [a, b]
     * yields onResult(true, tips, [a, b]); code 1 yields onResult(false, tips, null).
     */
    private static <T> void handleResult(boolean isSucceed, String tips,
                                         StkApiRet<T> retBean, ResultCallback<T> callback) {
        // With a null callback the caller ignores the result, so nothing is done.
        if (callback == null) {
            return;
        }
        // With no envelope at all, failure is reported with null data.
        if (retBean == null) {
            callback.onResult(false, tips, null);
        } else if (retBean.code == StkApiRetCode.SUCCESS) {
            callback.onResult(true, tips, retBean.data);
        } else {
            // Any non-success code drops the data and reports failure; the envelope's message is
            // not passed on, only tips.
            callback.onResult(false, tips, null);
        }
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    /**
     * Builds a fresh mutable map on each call, so callers may merge into it. For example, ("h1",
     * 2, 20) gives {hashid=h1, page=2, pageSize=20} under the StkParamKey names.
     */
    public static Map<String, Object> createParamMap(String hashId, int page, int pageSize) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put(StkParamKey.HASH_ID, hashId);
        paramMap.put(StkParamKey.PAGE, page);
        paramMap.put(StkParamKey.PAGE_SIZE, pageSize);
        return paramMap;
    }

    /**
     * Paging-only form, giving {page, pageSize} without a hash id.
     */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put(StkParamKey.PAGE, page);
        paramMap.put(StkParamKey.PAGE_SIZE, pageSize);
        return paramMap;
    }

    /**
     * 组合标签资源列表
     *
     * @param customParam 自定义参数
     */
    public static void getAssembleTagResourceList(LifecycleOwner lifecycleOwner, @NonNull String hashId,
                                                  @NonNull Map<String, Object> customParam,
                                                  ResultCallback<List<StkAssembleTagResBean>> callback) {
        // hashId is passed to the service's @Url parameter, so it becomes the request URL itself
        // (resolved against BASE_URL if relative) rather than a query value; customParam is sent
        // as the query string exactly as given.
        handleObservable(lifecycleOwner, getInstance().getAssembleTagResourceList(hashId, customParam),
                new IObserverCallback<StkApiRet<List<StkAssembleTagResBean>>>() {
                    @Override
                    public void onResult(boolean isSucceed, String tips,
                                         StkApiRet<List<StkAssembleTagResBean>> retBean) {
                        handleResult(isSucceed, tips, retBean, callback);
                    }
                });
    }

    /**
     * 根据标签hashid获取子标签列表
     *
     * @param customParam 自定义参数
     */
    public static void getChildTagList(LifecycleOwner lifecycleOwner, @NonNull String hashId,
                                       @NonNull Map<String, Object> customParam,
                                       ResultCallback<List<StkTagBean>> callback) {
        // Same @Url pattern as getAssembleTagResourceList above, with the result typed as a tag
        // list.
        handleObservable(lifecycleOwner, getInstance().getChildTagList(hashId, customParam),
                new IObserverCallback<StkApiRet<List<StkTagBean>>>() {
                    @Override
                    public void onResult(boolean isSucceed, String tips,
                                         StkApiRet<List<StkTagBean>> retBean) {
                        handleResult(isSucceed, tips, retBean, callback);
                    }
                });
    }

    /**
     * 获取标签下的子标签的资源
     *
     * @param customParam 自定义参数
     */
    public static void getChildTagResourceList(LifecycleOwner lifecycleOwner, @NonNull String hashId,
                                               @NonNull Map<String, Object> customParam,
                                               ResultCallback<List<StkChildResourceBean>> callback) {
        // Same @Url pattern; the hashId value is the request URL, and the typed envelope goes
        // through handleResult.
        handleObservable(lifecycleOwner, getInstance().getChildTagResourceList(hashId, customParam),
                new IObserverCallback<StkApiRet<List<StkChildResourceBean>>>() {
                    @Override
                    public void onResult(boolean isSucceed, String tips,
                                         StkApiRet<List<StkChildResourceBean>> retBean) {
                        handleResult(isSucceed, tips, retBean, callback);
                    }
                });
    }

    /**
     * 根据图片组资源hashid获取图片资源组图片列表
     *
     * @param customParam 自定义参数
     */
    public static void getImageList(LifecycleOwner lifecycleOwner, @NonNull String hashId,
                                    @NonNull Map<String, Object> customParam,
                                    ResultCallback<List<StkImgBean>> callback) {
        // Same @Url pattern for image lists; no resource id is added in this style, only what
        // customParam holds.
        handleObservable(lifecycleOwner, getInstance().getImageList(hashId, customParam),
                new IObserverCallback<StkApiRet<List<StkImgBean>>>() {
                    @Override
                    public void onResult(boolean isSucceed, String tips,
                                         StkApiRet<List<StkImgBean>> retBean) {
                        handleResult(isSucceed, tips, retBean, callback);
                    }
                });
    }

    /**
     * 根据标签hashid获取标签下的资源列表
     *
     * @param customParam 自定义参数
     */
    public static void getTagResourceList(LifecycleOwner lifecycleOwner, @NonNull String hashId,
                                          @NonNull Map<String, Object> customParam,
                                          ResultCallback<List<StkResBean>> callback) {
        // Same @Url pattern, with results typed as resource beans.
        handleObservable(lifecycleOwner, getInstance().getTagResourceList(hashId, customParam),
                new IObserverCallback<StkApiRet<List<StkResBean>>>() {
                    @Override
                    public void onResult(boolean isSucceed, String tips,
                                         StkApiRet<List<StkResBean>> retBean) {
                        handleResult(isSucceed, tips, retBean, callback);
                    }
                });
    }

    /**
     * 组合标签资源列表
     *
     * @param customParam 自定义参数
     */
    @Deprecated
    public static void getAssembleTagResourceList(@NonNull String hashId, @NonNull Map<String, Object> customParam, ResultCallback<List<StkAssembleTagResBean>> callback) {
        // Deprecated form without a lifecycle owner: passes null as the owner to the same request
        // path. The overloads below do the same.
        getAssembleTagResourceList(null, hashId, customParam, callback);
    }

    /**
     * 根据标签hashid获取子标签列表
     *
     * @param customParam 自定义参数
     */
    @Deprecated
    public static void getChildTagList(@NonNull String hashId, @NonNull Map<String, Object> customParam, ResultCallback<List<StkTagBean>> callback) {
        getChildTagList(null, hashId, customParam, callback);
    }

    /**
     * 获取标签下的子标签的资源
     *
     * @param customParam 自定义参数
     */
    @Deprecated
    public static void getChildTagResourceList(@NonNull String hashId, @NonNull Map<String, Object> customParam, ResultCallback<List<StkChildResourceBean>> callback) {
        getChildTagResourceList(null, hashId, customParam, callback);
    }

    /**
     * 根据图片组资源hashid获取图片资源组图片列表
     *
     * @param customParam 自定义参数
     */
    @Deprecated
    public static void getImageList(@NonNull String hashId, @NonNull Map<String, Object> customParam, ResultCallback<List<StkImgBean>> callback) {
        getImageList(null, hashId, customParam, callback);
    }

    /**
     * 根据标签hashid获取标签下的资源列表
     *
     * @param customParam 自定义参数
     */
    @Deprecated
    public static void getTagResourceList(@NonNull String hashId, @NonNull Map<String, Object> customParam, ResultCallback<List<StkResBean>> callback) {
        getTagResourceList(null, hashId, customParam, callback);
    }

    /**
     * 组合标签资源列表
     *
     * @param customParam 自定义参数
     */
    public static void getAssembleTagResourceList(LifecycleOwner lifecycleOwner, @NonNull String hashId,
                                                  int page, int pageSize, @Nullable Map<String, Object> customParam,
                                                  ResultCallback<List<StkAssembleTagResBean>> callback) {
        // Fixed keys come first: hashid, page and pageSize from the arguments.
        Map<String, Object> paramMap = createParamMap(hashId, page, pageSize);
        // customParam is merged last, so any entry with the same key replaces the argument's
        // value. For example, page=1 with customParam {page=3} sends page=3. A null customParam
        // just skips the merge.
        if (customParam != null) paramMap.putAll(customParam);
        // This overload calls the fixed-path endpoint, so everything, hashid included, travels as
        // query parameters.
        handleObservable(lifecycleOwner, getInstance().getAssembleTagResourceList(paramMap),
                new IObserverCallback<StkApiRet<List<StkAssembleTagResBean>>>() {
                    @Override
                    public void onResult(boolean isSucceed, String tips,
                                         StkApiRet<List<StkAssembleTagResBean>> retBean) {
                        handleResult(isSucceed, tips, retBean, callback);
                    }
                });
    }

    /**
     * 根据标签hashid获取子标签列表
     *
     * @param customParam 自定义参数
     */
    public static void getChildTagList(LifecycleOwner lifecycleOwner, @NonNull String hashId,
                                       int page, int pageSize, @Nullable Map<String, Object> customParam,
                                       ResultCallback<List<StkTagBean>> callback) {
        Map<String, Object> paramMap = createParamMap(hashId, page, pageSize);
        // Same merge order as above: customParam can override hashid, page and pageSize.
        if (customParam != null) paramMap.putAll(customParam);
        handleObservable(lifecycleOwner, getInstance().getChildTagList(paramMap), new IObserverCallback<StkApiRet<List<StkTagBean>>>() {
            @Override
            public void onResult(boolean isSucceed, String tips, StkApiRet<List<StkTagBean>> retBean) {
                handleResult(isSucceed, tips, retBean, callback);
            }
        });
    }

    /**
     * 获取标签下的子标签的资源
     *
     * @param customParam 自定义参数
     */
    public static void getChildTagResourceList(LifecycleOwner lifecycleOwner, @NonNull String hashId,
                                               int page, int pageSize, @Nullable Map<String, Object> customParam,
                                               ResultCallback<List<StkChildResourceBean>> callback) {
        Map<String, Object> paramMap = createParamMap(hashId, page, pageSize);
        // Same merge order: entries in customParam override the argument-derived keys.
        if (customParam != null) paramMap.putAll(customParam);
        handleObservable(lifecycleOwner, getInstance().getChildTagResourceList(paramMap),
                new IObserverCallback<StkApiRet<List<StkChildResourceBean>>>() {
                    @Override
                    public void onResult(boolean isSucceed, String tips,
                                         StkApiRet<List<StkChildResourceBean>> retBean) {
                        handleResult(isSucceed, tips, retBean, callback);
                    }
                });
    }

    /**
     * 根据图片组资源hashid获取图片资源组图片列表
     *
     * @param customParam 自定义参数
     */
    public static void getImageList(LifecycleOwner lifecycleOwner, int resourceId, @NonNull String hashId,
                                    int page, int pageSize, @Nullable Map<String, Object> customParam,
                                    ResultCallback<List<StkImgBean>> callback) {
        // Example: resourceId 7, hashId h1, page 1, pageSize 10 and no customParam send hashid=h1,
        // page=1, pageSize=10 and resource_id=7.
        Map<String, Object> paramMap = createParamMap(hashId, page, pageSize);
        // Put before customParam, so customParam can still override it.
        paramMap.put(StkParamKey.RESOURCE_ID, resourceId);
        if (customParam != null) paramMap.putAll(customParam);
        // Goes to the image-list path, which, unlike the tag endpoints, has no v2 prefix.
        handleObservable(lifecycleOwner, getInstance().getImageList(paramMap), new IObserverCallback<StkApiRet<List<StkImgBean>>>() {
            @Override
            public void onResult(boolean isSucceed, String tips, StkApiRet<List<StkImgBean>> retBean) {
                handleResult(isSucceed, tips, retBean, callback);
            }
        });
    }

    /**
     * 根据标签hashid获取标签下的资源列表
     *
     * @param customParam 自定义参数
     */
    public static void getTagResourceList(LifecycleOwner lifecycleOwner, @NonNull String hashId,
                                          int page, int pageSize, @Nullable Map<String, Object> customParam,
                                          ResultCallback<List<StkResBean>> callback) {
        Map<String, Object> paramMap = createParamMap(hashId, page, pageSize);
        // Same merge order: customParam wins on any key it shares with hashid, page or pageSize.
        if (customParam != null) paramMap.putAll(customParam);
        handleObservable(lifecycleOwner, getInstance().getTagResourceList(paramMap),
                new IObserverCallback<StkApiRet<List<StkResBean>>>() {
                    @Override
                    public void onResult(boolean isSucceed, String tips,
                                         StkApiRet<List<StkResBean>> retBean) {
                        handleResult(isSucceed, tips, retBean, callback);
                    }
                });
    }

    /**
     * 组合标签资源列表
     *
     * @param customParam 自定义参数
     */
    @Deprecated
    public static void getAssembleTagResourceList(@NonNull String hashId, int page, int pageSize, @Nullable Map<String, Object> customParam, ResultCallback<List<StkAssembleTagResBean>> callback) {
        // Deprecated paged form; delegates with a null owner and keeps the same merge rules. The
        // paged overloads below follow the same pattern.
        getAssembleTagResourceList(null, hashId, page, pageSize, customParam, callback);
    }

    /**
     * 根据标签hashid获取子标签列表
     *
     * @param customParam 自定义参数
     */
    @Deprecated
    public static void getChildTagList(@NonNull String hashId, int page, int pageSize, @Nullable Map<String, Object> customParam, ResultCallback<List<StkTagBean>> callback) {
        getChildTagList(null, hashId, page, pageSize, customParam, callback);
    }

    /**
     * 获取标签下的子标签的资源
     *
     * @param customParam 自定义参数
     */
    @Deprecated
    public static void getChildTagResourceList(@NonNull String hashId, int page, int pageSize, @Nullable Map<String, Object> customParam, ResultCallback<List<StkChildResourceBean>> callback) {
        getChildTagResourceList(null, hashId, page, pageSize, customParam, callback);
    }

    /**
     * 根据图片组资源hashid获取图片资源组图片列表
     *
     * @param customParam 自定义参数
     */
    @Deprecated
    public static void getImageList(int resourceId, @NonNull String hashId, int page, int pageSize, @Nullable Map<String, Object> customParam, ResultCallback<List<StkImgBean>> callback) {
        getImageList(null, resourceId, hashId, page, pageSize, customParam, callback);
    }

    /**
     * 根据标签hashid获取标签下的资源列表
     *
     * @param customParam 自定义参数
     */
    @Deprecated
    public static void getTagResourceList(@NonNull String hashId, int page, int pageSize, @Nullable Map<String, Object> customParam, ResultCallback<List<StkResBean>> callback) {
        getTagResourceList(null, hashId, page, pageSize, customParam, callback);
    }

    /**
     * 通过api请求相关的数据
     *
     * @param customPath 路径地址(不包含v2/api/tag/)
     * @param customParam 自定义参数
     */
    public static void apiStkGetData(LifecycleOwner lifecycleOwner, @NonNull String customPath, Map<String, Object> customParam, ResultCallback<String> callback) {
        // Returns the raw response text with no envelope parsing or code check, so the isSucceed
        // given by handleObservable reaches the caller unchanged.
        handleObservable(lifecycleOwner, getInstance().apiStkGetData(customPath, customParam), new IObserverCallback<String>() {
            @Override
            public void onResult(boolean isSucceed, String tips, String retBean) {
                // With a null callback the response is discarded.
                if (callback != null) {
                    callback.onResult(isSucceed, tips, retBean);
                }
            }
        });
    }

    /**
     * 通过全路径请求相关数据
     *
     * @param fullUrl 所有的路径地址
     * @param customParam 自定义参数
     */
    public static void apiStkGetDataWithFullUrl(LifecycleOwner lifecycleOwner, @NonNull String fullUrl, @NonNull Map<String, Object> customParam, ResultCallback<String> callback) {
        // An absolute fullUrl replaces the base URL entirely, as Retrofit does for @Url;
        // customParam is appended as the query string.
        handleObservable(lifecycleOwner, getInstance().apiStkGetDataWithFullUrl(fullUrl, customParam), new IObserverCallback<String>() {
            @Override
            public void onResult(boolean isSucceed, String tips, String retBean) {
                if (callback != null) {
                    callback.onResult(isSucceed, tips, retBean);
                }
            }
        });
    }

    /**
     * 通过api请求相关的数据
     *
     * @param customPath 路径地址(不包含v2/api/tag/)
     */
    @Deprecated
    public static void apiStkGetData(@NonNull String customPath, Map<String, Object> customParam, ResultCallback<String> callback) {
        // Deprecated; delegates with a null owner.
        apiStkGetData(null, customPath, customParam, callback);
    }

    /**
     * 通过全路径请求相关数据
     *
     * @param fullUrl 所有的路径地址
     */
    @Deprecated
    public static void apiStkGetDataWithFullUrl(@NonNull String fullUrl, @NonNull Map<String, Object> customParam, ResultCallback<String> callback) {
        apiStkGetDataWithFullUrl(null, fullUrl, customParam, callback);
    }

    /**
     * 添加反馈接口
     */
    public static void addFeedback(LifecycleOwner lifecycleOwner, @NonNull String content, ResultCallback<Boolean> callback) {
        // Sent as a form body: appid is the AES-encrypted package name, content is sent as given,
        // and app_channel_id comes from AppUtil.getChannel.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("appid", AESUtil.encrypt(AppUtils.getAppPackageName()));
        builder.add("content", content);
        builder.add("app_channel_id", AppUtil.getChannel(Utils.getApp()));
        handleObservable(lifecycleOwner, getInstance().addFeedback(builder.build()),
                new IObserverCallback<String>() {
                    @Override
                    public void onResult(boolean isSucceed, String tips, String result) {
                        // Without a callback the reply is neither decrypted nor logged.
                        if (callback == null) return;
                        // On failure the reported Boolean is false and the body is left untouched.
                        if (!isSucceed) {
                            callback.onResult(isSucceed, tips, false);
                            return;
                        }

                        // The decrypted reply is only logged; its content does not affect the
                        // outcome reported below.
                        result = AESUtil.decrypt(result);
                        Log.i(TAG, "addFeedback: result = " + result);
                        // Reports true, since isSucceed is true on this path; the server's reply
                        // text is not inspected.
                        callback.onResult(isSucceed, tips, isSucceed);
                    }
                });
    }

    /**
     * IP查询方法
     */
    public static void apiIPQuery(LifecycleOwner lifecycleOwner, @NonNull String url, String lang, ResultCallback<IPQueryBean> callback) {
        // url is the full request URL and lang is sent as the lang query parameter; the parsed
        // IPQueryBean is forwarded with no code check.
        handleObservable(lifecycleOwner, getInstance().apiIPQuery(url, lang), new IObserverCallback<IPQueryBean>() {
            @Override
            public void onResult(boolean isSucceed, String tips, IPQueryBean ipQueryBean) {
                if (callback != null) {
                    callback.onResult(isSucceed, tips, ipQueryBean);
                }
            }
        });
    }

    /**
     * IP查询方法
     */
    @Deprecated
    public static void apiIPQuery(@NonNull String url, String lang, ResultCallback<IPQueryBean> callback) {
        // Deprecated; delegates with a null owner.
        apiIPQuery(null, url, lang, callback);
    }
}
