/*
 * Runs Baidu animal, car and plant recognition. identify fetches a managed key for the key type,
 * loads it into the shared helper, gets a token, sends the image and unwraps the answer's result
 * list. The three public methods differ only in key type and endpoint.
 */
package stark.common.apis.imgrecog.baidu;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import io.reactivex.Observable;
import stark.common.apis.BaseApiWithKey;
import stark.common.apis.baidu.BdAiApi;
import stark.common.apis.baidu.BdApiHelper;
import stark.common.apis.baidu.BdTokenRequest;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.imgrecog.IImgRecogApi;
import stark.common.apis.stk.ApiConfig;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.base.ResultCallback;

/**
 * Baidu image classify (animal, car, plant) with a managed key of each type.
 */
public class BdImgRecogApi extends BaseApiWithKey implements IImgRecogApi {

    /**
     * One helper serves all three types, and each identify call overwrites its key and secret
     * before requesting the token.
     */
    private final BdApiHelper mApiHelper = new BdApiHelper();

    public BdImgRecogApi(ApiConfig apiConfig) {
        super(apiConfig);
    }

    /**
     * Lets a method reference such as BdAiApi::animal stand for the call: the api is the receiver,
     * and the token and image are the arguments.
     */
    private interface Req<T> {
        Observable<BdAiImgRet<List<T>>> request(BdAiApi api, String token, String image);
    }

    private <T> void identify(LifecycleOwner owner, KeyType keyType, String imgBase64, Req<T> req, ResultCallback<List<T>> callback) {
        getKeyInfo(owner, keyType, false, (success, msg, keyInfo) -> {
            // With no key, the key lookup's status and message go to the caller with no list.
            if (keyInfo == null) {
                if (callback != null) callback.onResult(success, msg, null);
                return;
            }
            mApiHelper.setKeySecret(keyInfo.api_key, keyInfo.api_secret);
            // A request failure arrives with ret null and keeps its status and message. An answer
            // with error_code 0 yields its result. Any other code sets the status to false and
            // uses error_msg as the message.
            ResultCallback<BdAiImgRet<List<T>>> retCallback = (isSucceed, errMsg, ret) -> {
                List<T> list = null;
                if (ret != null) {
                    if (ret.getError_code() == 0) {
                        list = ret.getResult();
                    } else {
                        isSucceed = false;
                        errMsg = ret.getError_msg();
                        // When isReqLimitReached accepts the code, the key is fetched again with
                        // true and no callback.
                        if (isReqLimitReached(ret.getError_code())) getKeyInfo(owner, keyType, true, null);
                    }
                    // The statistic is recorded only when an answer arrived, with success meaning
                    // error_code 0.
                    ApiStatisticApi.instance().apiCall(null, keyType, ret.getError_code() == 0, 0, null);
                }
                if (callback != null) callback.onResult(isSucceed, errMsg, list);
            };
            mApiHelper.getToken(owner, new BdTokenRequest<BdAiImgRet<List<T>>>(mApiHelper, retCallback, owner, imgBase64) {
                @Override
                protected Observable<BdAiImgRet<List<T>>> request(BdAiApi api, String token) {
                    return req.request(api, token, mData);
                }
            });
        });
    }

    @Override
    public void identifyAnimal(LifecycleOwner lifecycleOwner, String imgBase64, ResultCallback<List<ImgAnimalRet>> callback) {
        identify(lifecycleOwner, KeyType.BD_ICR_ANIMAL, imgBase64, BdAiApi::animal, callback);
    }

    @Override
    public void identifyCar(LifecycleOwner lifecycleOwner, String imgBase64, ResultCallback<List<ImgCarRet>> callback) {
        identify(lifecycleOwner, KeyType.BD_ICR_CAR, imgBase64, BdAiApi::car, callback);
    }

    @Override
    public void identifyPlant(LifecycleOwner lifecycleOwner, String imgBase64, ResultCallback<List<ImgPlantRet>> callback) {
        identify(lifecycleOwner, KeyType.BD_ICR_PLANT, imgBase64, BdAiApi::plant, callback);
    }
}
