/*
 * Retrofit declaration of the OAuth token request: the three values are sent as URL query
 * parameters on a POST, and BdAiTokenService supplies the base URL.
 */
package stark.common.other.baidu.ai;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.other.bean.baidu.BdAiTokenRet;

interface BdAiTokenApi {

    @POST("oauth/2.0/token")
    Observable<BdAiTokenRet> requestToken(
        @Query("grant_type") String grantType,
        @Query("client_id") String clientId,
        @Query("client_secret") String clientSecret);

}
