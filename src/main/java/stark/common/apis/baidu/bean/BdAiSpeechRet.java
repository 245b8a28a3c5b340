/*
 * Speech answer with its own err_no and err_msg; result holds strings.
 */
package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class BdAiSpeechRet extends BaseBean {
    public int err_no;
    public String err_msg;
    public List<String> result;
}
