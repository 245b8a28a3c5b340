package stark.common.apis.baidu;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;

import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

/**
 * Waits for the access token, then sends its request with the data and hands the answer on.
 * Without a token the callback gets the token's status and no answer.
 */
public abstract class BdTokenRequest<T> implements ResultCallback<String> {

    private final BdApiHelper mHelper;
    private final ResultCallback<T> mCallback;
    private final LifecycleOwner mOwner;
    protected final String mData;

    protected BdTokenRequest(BdApiHelper helper, ResultCallback<T> callback, LifecycleOwner owner, String data) {
        mHelper = helper;
        mCallback = callback;
        mOwner = owner;
        mData = data;
    }

    protected abstract Observable<T> request(BdAiApi api, String token);

    @Override
    public void onResult(boolean isSucceed, String msg, @Nullable String token) {
        if (token == null) {
            if (mCallback != null) mCallback.onResult(isSucceed, msg, null);
            return;
        }
        BaseApi.handleObservable(mOwner, request(mHelper.getApiService(), token), (succeed, tips, ret) -> {
            if (mCallback != null) mCallback.onResult(succeed, tips, ret);
        });
    }
}
