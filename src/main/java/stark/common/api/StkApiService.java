/*
 * Declares the Retrofit endpoints, each returning an RxJava Observable that StkApi hands to
 * handleObservable. Methods with a fixed relative path resolve against BASE_URL and take their
 * query string from a map. Each list endpoint also has a bare @GET twin whose first argument is
 * the whole request URL. The feedback endpoint's annotation carries its own absolute URL, so it
 * does not use BASE_URL.
 */
package stark.common.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import stark.common.bean.IPQueryBean;
import stark.common.bean.StkAssembleTagResBean;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkImgBean;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagBean;

public interface StkApiService {
    /**
     * Root for the relative paths; StkApi passes it to initRetrofit when it builds the shared
     * service.
     */
    String BASE_URL = "https://data.provider.example";

    /**
     * 组合标签资源列表
     *
     * @param param 自定义参数
     */
    @GET("v2/api/tag/getAssembleTagResourceList")
    Observable<StkApiRet<List<StkAssembleTagResBean>>> getAssembleTagResourceList(@QueryMap Map<String, Object> param);

    @GET
    Observable<StkApiRet<List<StkAssembleTagResBean>>> getAssembleTagResourceList(@Url String hashId, @QueryMap Map<String, Object> param);

    /**
     * 根据标签hashid获取子标签列表
     *
     * @param param 自定义参数
     */
    @GET("v2/api/tag/getChildTagList")
    Observable<StkApiRet<List<StkTagBean>>> getChildTagList(@QueryMap Map<String, Object> param);

    @GET
    Observable<StkApiRet<List<StkTagBean>>> getChildTagList(@Url String hashId, @QueryMap Map<String, Object> param);

    /**
     * 获取标签下的子标签的资源
     *
     * @param param 自定义参数
     */
    @GET("v2/api/tag/getChildTagResourceList")
    Observable<StkApiRet<List<StkChildResourceBean>>> getChildTagResourceList(@QueryMap Map<String, Object> param);

    @GET
    Observable<StkApiRet<List<StkChildResourceBean>>> getChildTagResourceList(@Url String hashId, @QueryMap Map<String, Object> param);

    /**
     * 根据图片组资源hashid获取图片资源组图片列表
     *
     * @param param 自定义参数
     */
    @GET("api/image/getImageList")
    Observable<StkApiRet<List<StkImgBean>>> getImageList(@QueryMap Map<String, Object> param);

    @GET
    Observable<StkApiRet<List<StkImgBean>>> getImageList(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * 根据标签hashid获取标签下的资源列表
     *
     * @param param 自定义参数
     */
    @GET("v2/api/tag/getTagResourceList")
    Observable<StkApiRet<List<StkResBean>>> getTagResourceList(@QueryMap Map<String, Object> param);

    @GET
    Observable<StkApiRet<List<StkResBean>>> getTagResourceList(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * 添加反馈接口
     */
    @POST("https://feedback.provider.example/a/feedback/addFeedbackSecure")
    Observable<String> addFeedback(@Body RequestBody formBody);

    /**
     * 通过api请求相关的数据
     *
     * @param customPath 路径地址(不包含v2/api/tag/)
     * @param param 自定义参数
     */
    @GET("v2/api/tag/{customPath}")
    Observable<String> apiStkGetData(@Path("customPath") String customPath, @QueryMap Map<String, Object> param);

    /**
     * IP查询方法
     */
    @GET
    Observable<IPQueryBean> apiIPQuery(@Url String ip, @Query("lang") String lang);

    /**
     * 通过全路径请求相关数据
     *
     * @param fullUrl 所有的路径地址
     * @param param 自定义参数
     */
    @GET
    Observable<String> apiStkGetDataWithFullUrl(@Url String fullUrl, @QueryMap Map<String, Object> param);
}
