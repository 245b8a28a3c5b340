/*
 * ID card OCR request: with the token known, it posts the base64 image to the idcard endpoint,
 * which has the front side fixed.
 */
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.base.ResultCallback;

public class IdCardTokenRequest extends BdTokenRequest<BdAiOcrIdCardRet> {

    public IdCardTokenRequest(BaiduOcrHelper helper, ResultCallback<BdAiOcrIdCardRet> callback, LifecycleOwner owner, String imgBase64) {
        super(helper, callback, owner, imgBase64);
    }

    @Override
    protected Observable<BdAiOcrIdCardRet> request(BdAiApi api, String token) {
        return api.idCard(token, mData);
    }
}
