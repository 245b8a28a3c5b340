/*
 * Flat holder of nine string fields for one entry; no field is parsed, checked or combined with
 * another.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class CalendarBean extends BaseBean {
    public String yangli;
    public String yinli;
    public String wuxing;
    public String chongsha;
    public String baiji;
    public String jishen;
    public String yi;
    public String xiongshen;
    public String ji;
}
