/*
 * Four string fields with capitalised names, each left null when not supplied.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class IpAddrBean extends BaseBean {
    public String Country;
    public String Province;
    public String City;
    public String Isp;
}
