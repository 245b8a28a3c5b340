/*
 * Adapts BaseApi's observer callback to a ResultCallback, passing the success flag, message and
 * result on unchanged and doing nothing when the callback is null.
 */
package stark.common.other.baidu.ai;

import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.baidu.BdAiTokenRet;

public class BdAiTokenObserver implements BaseApi.IObserverCallback<BdAiTokenRet> {

    public final ResultCallback<BdAiTokenRet> callback;

    public BdAiTokenObserver(ResultCallback<BdAiTokenRet> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, BdAiTokenRet ret) {
        if (callback != null) {
            callback.onResult(success, msg, ret);
        }
    }
}
