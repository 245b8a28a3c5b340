/*
 * Holds only a list of result strings, which is null when the response lacks it.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class ShortSpeechRecRet extends BaseBean {
    public List<String> result;
}
