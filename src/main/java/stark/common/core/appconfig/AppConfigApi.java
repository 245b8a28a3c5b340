package stark.common.core.appconfig;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The maker's app-config server: event and first-launch reports, answered with text. */
public interface AppConfigApi {

    @FormUrlEncoded
    @POST("api/appconfig/reportEvent")
    Call<String> reportEvent(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/appconfig/reportFirstLaunch")
    Call<String> reportFirstLaunch(@FieldMap Map<String, Object> map);
}
