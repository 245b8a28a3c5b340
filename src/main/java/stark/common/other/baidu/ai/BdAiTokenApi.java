package stark.common.other.baidu.ai;

import io.reactivex.Observable;

import retrofit2.http.o;
import retrofit2.http.t;

import stark.common.other.bean.baidu.BdAiTokenRet;

interface BdAiTokenApi {

    @o("oauth/2.0/token")
    Observable<BdAiTokenRet> requestToken(
        @t("grant_type") String grantType,
        @t("client_id") String clientId,
        @t("client_secret") String clientSecret);

}
