/*
 * Adds id, province, city and district strings to SelBean; id is kept as a string.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class WeatherCity extends SelBean {
    public String id;
    public String province;
    public String city;
    public String district;
}
