/*
 * General text OCR request: with the token known, it posts the base64 image to general_basic, and
 * the answer can be joined into text.
 */
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import stark.common.apis.baidu.bean.BdAiOcrGeneralRet;
import stark.common.base.ResultCallback;

public class GeneralTextTokenRequest extends BdTokenRequest<BdAiOcrGeneralRet> {

    public GeneralTextTokenRequest(BaiduOcrHelper helper, ResultCallback<BdAiOcrGeneralRet> callback, LifecycleOwner owner, String imgBase64) {
        super(helper, callback, owner, imgBase64);
    }

    @Override
    protected Observable<BdAiOcrGeneralRet> request(BdAiApi api, String token) {
        return api.generalBasic(token, mData);
    }
}
