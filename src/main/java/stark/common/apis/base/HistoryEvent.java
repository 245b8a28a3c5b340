/*
 * Adds four string fields to SelBean; e_id is kept as a string.
 */
package stark.common.apis.base;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class HistoryEvent extends SelBean {
    public String day;
    public String date;
    public String title;
    public String e_id;
}
