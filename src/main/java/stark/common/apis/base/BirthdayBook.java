/*
 * Flat holder of ten string fields; lucky_num is kept as a string and is not parsed to a number.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class BirthdayBook extends BaseBean {
    public String title;
    public String birthday;
    public String lucky_num;
    public String love;
    public String in_love;
    public String nature;
    public String health;
    public String friend;
    public String business;
    public String money;
}
