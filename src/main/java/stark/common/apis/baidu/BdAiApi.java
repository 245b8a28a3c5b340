/*
 * Retrofit declarations of the Baidu AI endpoints that the token requests call. Every image call
 * is a form-encoded POST with the access token in the query and the base64 image in the image
 * field. Relative paths resolve against the base address set in BdApiHelper. The speech call
 * differs: it names a full address on another host and sends the token inside its body map.
 */
package stark.common.apis.baidu;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrGeneralRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;

/** Baidu AI open platform (aip.baidubce.com) and short speech (vop.baidu.com). */
public interface BdAiApi {

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/body_seg")
    Observable<BdAiHmSegRet> bodySeg(@Query("access_token") String token, @Field("image") String image);

    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/bankcard")
    Observable<BdAiImgRet<BdAiOcrBankCardRet>> bankCard(@Query("access_token") String token, @Field("image") String image);

    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/business_license")
    Observable<BdAiOcrBusinessLicenseRet> businessLicense(@Query("access_token") String token, @Field("image") String image);

    /**
     * The front side of the card is fixed in the path, and Retrofit appends the access_token query
     * after it.
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/idcard?id_card_side=front")
    Observable<BdAiOcrIdCardRet> idCard(@Query("access_token") String token, @Field("image") String image);

    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/general_basic")
    Observable<BdAiOcrGeneralRet> generalBasic(@Query("access_token") String token, @Field("image") String image);

    /**
     * baike_num=1 is fixed in the path for the animal, car and plant calls, and each answer wraps
     * a list in BdAiImgRet.
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/animal?baike_num=1")
    Observable<BdAiImgRet<List<ImgAnimalRet>>> animal(@Query("access_token") String token, @Field("image") String image);

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/car?baike_num=1")
    Observable<BdAiImgRet<List<ImgCarRet>>> car(@Query("access_token") String token, @Field("image") String image);

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/plant?baike_num=1")
    Observable<BdAiImgRet<List<ImgPlantRet>>> plant(@Query("access_token") String token, @Field("image") String image);

    /**
     * The full address replaces the base address, and there is no form encoding: the map is the
     * whole body.
     */
    @POST("https://vop.baidu.com/server_api")
    Observable<BdAiSpeechRet> shortSpeech(@Body Map<String, Object> body);
}
