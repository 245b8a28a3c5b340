/*
 * Retrofit declarations of the Juhe endpoints, with every answer wrapped in JhRet so the
 * JhCallback subclasses can unwrap it. Each path is a full address, so the base address in
 * JuheApiClient never chooses the host, and the hosts differ between endpoints. Two calls are GETs
 * that carry the key and arguments as query parameters. The rest POST a RequestBody that must
 * already carry the key and arguments.
 */
package stark.common.apis.juhe;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.juhe.bean.JhBestStatureBean;
import stark.common.apis.juhe.bean.JhBirthEightBean;
import stark.common.apis.juhe.bean.JhBirthFlowerBean;
import stark.common.apis.juhe.bean.JhBirthdayBook;
import stark.common.apis.juhe.bean.JhGnyjBean;
import stark.common.apis.juhe.bean.JhIpAddrBean;
import stark.common.apis.juhe.bean.JhJokeBean;
import stark.common.apis.juhe.bean.JhJtwzdmQueryBean;
import stark.common.apis.juhe.bean.JhNewDetailBean;
import stark.common.apis.juhe.bean.JhNewsListBean;
import stark.common.apis.juhe.bean.JhPhoneAddrBean;
import stark.common.apis.juhe.bean.JhWeather;
import stark.common.apis.juhe.bean.JhWeatherCity;
import stark.common.apis.juhe.bean.JhWeatherLivingIndex;
import stark.common.apis.juhe.bean.JhZodiacInfoBean;
import stark.common.apis.juhe.bean.JhZodiacPairBean;

/** Juhe (聚合数据) APIs; forms are posted as built by the callers. */
public interface JuheApiService {

    /**
     * The result is a Page, not a list; JhJokeListCallback unwraps it to the jokes.
     */
    @GET("http://v.juhe.cn/joke/content/text.php")
    Observable<JhRet<JhJokeBean.Page>> getNewestJoke(@Query("key") String key, @Query("page") int page, @Query("pagesize") int pageSize);

    @POST("http://v.juhe.cn/toutiao/index")
    Observable<JhRet<JhNewsListBean>> getNewsList(@Body RequestBody body);

    @POST("http://v.juhe.cn/toutiao/content")
    Observable<JhRet<JhNewDetailBean>> getNewsDetail(@Body RequestBody body);

    /**
     * This endpoint alone uses this host.
     */
    @POST("http://japi.juhe.cn/charconvert/change.from")
    Observable<JhRet<String>> charConvert(@Body RequestBody body);

    @POST("http://apis.juhe.cn/fapig/bestStature/query")
    Observable<JhRet<JhBestStatureBean>> bestStature(@Body RequestBody body);

    @POST("http://apis.juhe.cn/birthEight/query")
    Observable<JhRet<JhBirthEightBean>> birthEight(@Body RequestBody body);

    @POST("http://apis.juhe.cn/fapig/birthFlower/query")
    Observable<JhRet<JhBirthFlowerBean>> birthFlower(@Body RequestBody body);

    @POST("http://apis.juhe.cn/ip/ipNew")
    Observable<JhRet<JhIpAddrBean>> ipAddress(@Body RequestBody body);

    /**
     * The key and phone go in the query, and no body is sent.
     */
    @GET("http://apis.juhe.cn/mobile/get")
    Observable<JhRet<JhPhoneAddrBean>> phoneAddress(@Query("key") String key, @Query("phone") String phone);

    /**
     * The result is a list, which GnyjQueryObserver unwraps.
     */
    @POST("http://apis.juhe.cn/gnyj/query")
    Observable<JhRet<List<JhGnyjBean>>> gnyjQuery(@Body RequestBody body);

    @POST("http://apis.juhe.cn/fapig/jtwzdm/query")
    Observable<JhRet<JhJtwzdmQueryBean>> jtwzdmQuery(@Body RequestBody body);

    /**
     * This call and the next two share the simpleWeather path: weather, city list and living
     * index.
     */
    @POST("http://apis.juhe.cn/simpleWeather/query")
    Observable<JhRet<JhWeather>> getCityWeather(@Body RequestBody body);

    /**
     * The result is a list of cities, which CityListCallbackAdapter unwraps.
     */
    @POST("http://apis.juhe.cn/simpleWeather/cityList")
    Observable<JhRet<List<JhWeatherCity>>> getCityList(@Body RequestBody body);

    @POST("http://apis.juhe.cn/simpleWeather/life")
    Observable<JhRet<JhWeatherLivingIndex>> getWeatherLivingIndex(@Body RequestBody body);

    @POST("http://apis.juhe.cn/fapig/birthdayBook/query")
    Observable<JhRet<JhBirthdayBook>> getBirthdayBook(@Body RequestBody body);

    /**
     * Zodiac info and pair share a path and differ only in the last segment.
     */
    @POST("http://apis.juhe.cn/fapig/zodiac/query")
    Observable<JhRet<JhZodiacInfoBean>> getZodiacInfo(@Body RequestBody body);

    @POST("http://apis.juhe.cn/fapig/zodiac/pair")
    Observable<JhRet<JhZodiacPairBean>> getZodiacPair(@Body RequestBody body);
}
