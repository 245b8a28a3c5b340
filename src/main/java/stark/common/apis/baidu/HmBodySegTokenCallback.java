/*
 * Body segmentation request: once the token arrives, it posts the base64 image in mData to
 * body_seg and hands the answer on.
 */
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.base.ResultCallback;

public class HmBodySegTokenCallback extends BdTokenRequest<BdAiHmSegRet> {

    public HmBodySegTokenCallback(BdApiHelper helper, ResultCallback<BdAiHmSegRet> callback, LifecycleOwner owner, String imgBase64) {
        super(helper, callback, owner, imgBase64);
    }

    @Override
    protected Observable<BdAiHmSegRet> request(BdAiApi api, String token) {
        return api.bodySeg(token, mData);
    }
}
