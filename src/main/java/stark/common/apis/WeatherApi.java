/*
 * Fetches city weather, living indexes and the city list from the Juhe service. Each response bean
 * is converted to the app's own type by a Gson JSON round-trip, so field names must line up. The
 * two per-city calls always send a request and fall back to a one-day disk cache only when the
 * response carries no data. The city list is served from the cache first and is requested only on
 * a cache miss. Every cache key is MD5Utils.strToMd5By16 of a method tag plus, for the per-city
 * calls, the city name.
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
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;

import stark.common.apis.base.Weather;
import stark.common.apis.base.WeatherCity;
import stark.common.apis.base.WeatherLivingIndex;
import stark.common.apis.juhe.JuheApiClient;
import stark.common.apis.juhe.WeatherCallbackAdapter;
import stark.common.apis.juhe.WeatherIndexCallbackAdapter;
import stark.common.apis.juhe.CityListCallbackAdapter;
import stark.common.apis.juhe.bean.JhWeather;
import stark.common.apis.juhe.bean.JhWeatherCity;
import stark.common.apis.juhe.bean.JhWeatherLivingIndex;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.utils.MD5Utils;

@Keep
public class WeatherApi {

    private static final String TAG = WeatherApi.class.getSimpleName();

    /**
     * 获取指定城市的天气
     *
     * @param owner          生命周期拥有者
     * @param city           城市名字
     * @param resultCallback 结果回调
     */
    public void getCityWeather(LifecycleOwner owner, @NonNull final String city, ResultCallback<Weather> resultCallback) {
        ResultCallback<JhWeather> callback = new ResultCallback<JhWeather>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhWeather result) {
                // The key is computed inside the callback from the captured city, so each city has
                // its own cache entry.
                String cacheKey = MD5Utils.strToMd5By16("WeatherApi:getCityWeather" + city);
                Weather weather;
                if (result != null) {
                    // The JSON round-trip copies the matching fields of JhWeather into Weather;
                    // Gson drops fields that have no counterpart.
                    weather = GsonUtils.fromJson(GsonUtils.toJson(result), Weather.class);
                    // Saved for TimeUnit.DAYS.toSeconds(1) = 86,400 seconds, cast to int for
                    // CacheDiskStaticUtils.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(weather), (int) TimeUnit.DAYS.toSeconds(1));
                } else {
                    // The fallback is chosen only on a null result, whatever isSuccess says. A
                    // cache hit rewrites isSuccess to true and msg to the cache note. A cache miss
                    // passes on the original isSuccess and msg with a null weather.
                    String wResultJson = CacheDiskStaticUtils.getString(cacheKey);
                    weather = null;
                    if (!TextUtils.isEmpty(wResultJson)) {
                        weather = GsonUtils.fromJson(wResultJson, Weather.class);
                        isSuccess = true;
                        msg = "Get data from cache.";
                    }
                }
                if (resultCallback != null) {
                    resultCallback.onResult(isSuccess, msg, weather);
                }
            }
        };

        FormBody.Builder formBody = FormBodyUtil.buildForm(
                "key", "YOUR_JUHE_WEATHER_KEY",
                "city", city
        );
        // The request goes through BaseApi.handleObservable with the owner; callback above is
        // reached only through WeatherCallbackAdapter.
        BaseApi.handleObservable(owner, JuheApiClient.instance.getApiService().getCityWeather(formBody.build()), new WeatherCallbackAdapter(callback));
    }

    /**
     * 获取城市列表
     *
     * @param owner          生命周期拥有者
     * @param resultCallback 结果回调
     */
    public void getWeatherCityList(LifecycleOwner owner, ResultCallback<List<WeatherCity>> resultCallback) {
        // Checked before any request: a non-empty cached string answers at once with isSuccess
        // true and an empty msg, and no network call is made.
        String cacheKey = MD5Utils.strToMd5By16("WeatherApi:getCityList");
        String cityListJsonStr = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cityListJsonStr)) {
            Log.i(TAG, "getCityList: from cache.");
            List<WeatherCity> list = GsonUtils.fromJson(cityListJsonStr,
                    new TypeToken<List<WeatherCity>>() {}.getType());
            if (resultCallback != null) {
                resultCallback.onResult(true, "", list);
            }
            return;
        }
        // Reached only on a cache miss; each JhWeatherCity is copied into a WeatherCity by a JSON
        // round-trip.
        ResultCallback<List<JhWeatherCity>> callback = new ResultCallback<List<JhWeatherCity>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<JhWeatherCity> result) {
                ArrayList<WeatherCity> list = null;
                if (result != null) {
                    list = new ArrayList<>();
                    for (JhWeatherCity r : result) {
                        WeatherCity weatherCity = GsonUtils.fromJson(GsonUtils.toJson(r), WeatherCity.class);
                        list.add(weatherCity);
                    }
                    // Stored with no save time argument, unlike the one-day weather entries. An
                    // empty result list is still cached as "[]", which is non-empty text, so later
                    // calls return that empty list from the cache.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(list));
                }
                // On a null result nothing is cached and list stays null, so the next call sends
                // the request again.
                if (resultCallback != null) {
                    resultCallback.onResult(isSuccess, msg, list);
                }
            }
        };

        FormBody.Builder formBody = FormBodyUtil.buildForm("key", "YOUR_JUHE_WEATHER_KEY");
        BaseApi.handleObservable(owner, JuheApiClient.instance.getApiService().getCityList(formBody.build()), new CityListCallbackAdapter(callback));
    }

    /**
     * 获取生活指数
     *
     * @param owner          生命周期拥有者
     * @param city           城市名字
     * @param resultCallback 结果回调
     */
    public void getWeatherLivingIndex(LifecycleOwner owner, @NonNull String city, ResultCallback<WeatherLivingIndex> resultCallback) {
        ResultCallback<JhWeatherLivingIndex> callback = new ResultCallback<JhWeatherLivingIndex>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable JhWeatherLivingIndex result) {
                // Same scheme as getCityWeather but under a separate key tag, so the weather entry
                // and the living-index entry for one city do not overwrite each other.
                String cacheKey = MD5Utils.strToMd5By16("WeatherApi:getWeatherLivingIndex" + city);
                WeatherLivingIndex weather;
                if (result != null) {
                    weather = GsonUtils.fromJson(GsonUtils.toJson(result), WeatherLivingIndex.class);
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(weather), (int) TimeUnit.DAYS.toSeconds(1));
                } else {
                    String wResultJson = CacheDiskStaticUtils.getString(cacheKey);
                    weather = null;
                    if (!TextUtils.isEmpty(wResultJson)) {
                        weather = GsonUtils.fromJson(wResultJson, WeatherLivingIndex.class);
                        isSuccess = true;
                        msg = "Get data from cache.";
                    }
                }
                if (resultCallback != null) {
                    resultCallback.onResult(isSuccess, msg, weather);
                }
            }
        };

        FormBody.Builder formBody = FormBodyUtil.buildForm(
                "key", "YOUR_JUHE_WEATHER_KEY",
                "city", city
        );
        BaseApi.handleObservable(owner, JuheApiClient.instance.getApiService().getWeatherLivingIndex(formBody.build()), new WeatherIndexCallbackAdapter(callback));
    }
}
