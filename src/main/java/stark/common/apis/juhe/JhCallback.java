package stark.common.apis.juhe;

import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApi;

/**
 * Unwraps a Juhe envelope: success needs the request to succeed and error_code 0; the result is
 * handed on only then.
 */
public class JhCallback<T> implements BaseApi.IObserverCallback<JhRet<T>> {

    private final ResultCallback<T> mCallback;

    public JhCallback(ResultCallback<T> callback) {
        mCallback = callback;
    }

    @Override
    public void onResult(boolean isSucceed, String tips, JhRet<T> ret) {
        if (mCallback == null) return;
        boolean ok = isSucceed && ret != null && ret.error_code == 0;
        mCallback.onResult(ok, ret != null ? ret.reason : tips, ok ? ret.result : null);
    }
}
