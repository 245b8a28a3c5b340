package stark.common.other.baidu.ai;

import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.baidu.BdAiTokenRet;

public class BdAiTokenObserver implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public BdAiTokenObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object obj) {
        BdAiTokenRet ret = (BdAiTokenRet) obj;
        if (callback != null) {
            callback.onResult(success, msg, ret);
        }
    }
}
