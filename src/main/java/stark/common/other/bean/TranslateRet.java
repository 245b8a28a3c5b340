/*
 * Holds one translated text, fixed by the constructor or filled from a service's JSON.
 */
package stark.common.other.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class TranslateRet extends BaseBean {
    private String result;

    public TranslateRet(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
