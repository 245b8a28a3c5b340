/*
 * Five string fields; zip and areacode stay text, so any leading zeros are kept.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class PhoneAddrBean extends BaseBean {
    public String company;
    public String province;
    public String city;
    public String zip;
    public String areacode;
}
