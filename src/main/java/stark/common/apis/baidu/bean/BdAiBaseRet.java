package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/** Error fields of every Baidu AI answer; error_code 0 is success. */
@Keep
public class BdAiBaseRet extends BaseBean {
    private int error_code;
    private String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
