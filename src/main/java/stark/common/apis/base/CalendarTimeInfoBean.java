/*
 * Five string fields for one entry, all stored exactly as received.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class CalendarTimeInfoBean extends BaseBean {
    public String hours;
    public String des;
    public String yangli;
    public String yi;
    public String ji;
}
