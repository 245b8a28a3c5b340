/*
 * Serializable key and secret pair returned by the key server.
 */
package stark.common.apis.stk.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class KmKeyInfo extends BaseBean {
    public String api_key;
    public String api_secret;
}
