/*
 * Bank card OCR request: once BdTokenRequest holds a token, it posts the base64 image in mData to
 * the bankcard endpoint.
 */
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.base.ResultCallback;

public class BankCardTokenRequest extends BdTokenRequest<BdAiImgRet<BdAiOcrBankCardRet>> {

    public BankCardTokenRequest(BaiduOcrHelper helper, ResultCallback<BdAiImgRet<BdAiOcrBankCardRet>> callback, LifecycleOwner owner, String imgBase64) {
        super(helper, callback, owner, imgBase64);
    }

    @Override
    protected Observable<BdAiImgRet<BdAiOcrBankCardRet>> request(BdAiApi api, String token) {
        // The answer comes back wrapped in BdAiImgRet, so the card fields sit in its result.
        return api.bankCard(token, mData);
    }
}
