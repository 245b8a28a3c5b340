package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

/** A Baidu AI answer whose data is in result. */
@Keep
public class BdAiImgRet<T> extends BdAiBaseRet {
    private T result;

    public T getResult() {
        return result;
    }
}
