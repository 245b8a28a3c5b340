/*
 * Retrofit endpoints of the key server. The GET reads the key info for an app and key type. The
 * form-encoded POST sends a usage report whose reply is read as plain text.
 */
package stark.common.apis.stk;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.api.StkApiRet;
import stark.common.apis.stk.bean.KmKeyInfo;

public interface StkServerService {

    @GET("api/km/getKeyInfo")
    Observable<StkApiRet<KmKeyInfo>> getKeyInfo(@Query("appid") String appId, @Query("key_type") String keyType);

    @FormUrlEncoded
    @POST("api/statistic/apiCall")
    Observable<String> apiCall(@Field("appid") String appId, @Field("key_type") String keyType,
                               @Field("success") boolean success, @Field("code") int code);
}
