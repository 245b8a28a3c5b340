package stark.common.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/** Answer of an ip-api style query: the address asked for and where it is. */
@Keep
public class IPQueryBean extends BaseBean {
    public String query;
    public String country;
    public String city;
}
