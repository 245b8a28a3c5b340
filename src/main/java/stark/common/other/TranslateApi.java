package stark.common.other;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import stark.common.base.ResultCallback;
import stark.common.other.bean.TranslateRet;

public interface TranslateApi {

    /**
     * 翻译
     *
     * @param owner              {@link LifecycleOwner}
     * @param query              待翻译的字符串
     * @param fromLan            字符串的语言
     * @param toLan              期望返回的语言
     * @param resultCallback     回调
     */
    void translate(LifecycleOwner owner, @NonNull String query, @NonNull LanCode fromLan,
                   @NonNull LanCode toLan, ResultCallback<TranslateRet> resultCallback);

}
